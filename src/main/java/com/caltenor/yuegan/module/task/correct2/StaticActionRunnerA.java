package com.caltenor.yuegan.module.task.correct2;

/**
 * Holds no state, so a single shared instance calls the static onComplete.
 */
final class StaticActionRunnerA implements io.reactive.function.Action {
  private static final StaticActionRunnerA instance = new StaticActionRunnerA();

  private StaticActionRunnerA() {
  }

  public static io.reactive.function.Action getInstance() {
    return instance;
  }

  @Override
  public void run() {
    CorrectHomeWorkFragment2.onComplete();
  }
}
