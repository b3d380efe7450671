package com.caltenor.yuegan.module.task.correct2;

/**
 * A stateless shared instance; running it does nothing.
 */
final class StaticActionRunnerC implements io.reactive.function.Action {
  private static final StaticActionRunnerC instance = new StaticActionRunnerC();

  private StaticActionRunnerC() {
  }

  public static io.reactive.function.Action getInstance() {
    return instance;
  }

  @Override
  public void run() {
    // The no-op step the hold-to-record listener keeps while nothing is recorded.
  }
}
