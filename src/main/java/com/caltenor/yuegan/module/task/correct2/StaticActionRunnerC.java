package com.caltenor.yuegan.module.task.correct2;

/**
 * A stateless shared instance; each run calls CorrectHomeWorkFragment2$4.onFinally.
 */
final class StaticActionRunnerC implements io.a.b.a.a.a_2 {
  private static final StaticActionRunnerC instance = new StaticActionRunnerC();

  private StaticActionRunnerC() {
  }

  public static io.a.b.a.a.a_2 getInstance() {
    return instance;
  }

  @Override
  public void a() {
    CorrectHomeWorkFragment2$4.onFinally();
  }
}
