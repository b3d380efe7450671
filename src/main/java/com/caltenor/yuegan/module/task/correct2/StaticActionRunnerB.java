package com.caltenor.yuegan.module.task.correct2;

/**
 * A stateless shared instance; running it does nothing.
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
    // The no-op step the hold-to-record listener keeps while nothing is recorded.
  }
}
