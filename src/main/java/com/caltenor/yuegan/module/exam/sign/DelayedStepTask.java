/*
 * A Runnable that calls cancelRequest on the SignShareHelper it was built with each time it runs;
 * build it through create, because the constructor is private.
 */
package com.caltenor.yuegan.module.exam.sign;

final class DelayedStepTask implements Runnable {
  private final SignForExamPresenter.SignShareHelper task;

  private DelayedStepTask(SignForExamPresenter.SignShareHelper task) {
    this.task = task;
  }

  public static Runnable create(SignForExamPresenter.SignShareHelper task) {
    return new DelayedStepTask(task);
  }

  @Override
  public void run() {
    task.cancelRequest();
  }
}
