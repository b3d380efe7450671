package com.caltenor.yuegan.module.task.correct2;

/**
 * A stateless shared instance that calls CorrectHomeWorkFragment2$4.onComplete when run.
 */
final class StaticActionRunnerB implements io.reactive.function.Action {
  private static final StaticActionRunnerB instance = new StaticActionRunnerB();

  private StaticActionRunnerB() {
  }

  public static io.reactive.function.Action getInstance() {
    return instance;
  }

  @Override
  public void run() {
    CorrectHomeWorkFragment2$4.onComplete();
  }
}
