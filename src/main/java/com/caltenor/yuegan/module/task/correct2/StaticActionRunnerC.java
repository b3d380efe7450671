package com.caltenor.yuegan.module.task.correct2;

/**
 * A stateless shared instance; each run calls CorrectHomeWorkFragment2$4.onFinally.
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
    CorrectHomeWorkFragment2$4.onFinally();
  }
}
