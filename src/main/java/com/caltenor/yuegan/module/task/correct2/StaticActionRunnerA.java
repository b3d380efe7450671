package com.caltenor.yuegan.module.task.correct2;

/**
 * Holds no state, so a single shared instance serves; running it does nothing.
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
    // The no-op step CorrectHomeWorkFragment2 keeps while no voice row plays.
  }
}
