package com.caltenor.yuegan.module.task.correct2;

/**
 * A stateless shared instance that calls CorrectHomeWorkFragment2$4.onComplete when run.
 */
final class StaticActionRunnerB implements io.a.b.a.a.a_2 {
  private static final StaticActionRunnerB instance = new StaticActionRunnerB();

  private StaticActionRunnerB() {
  }

  public static io.a.b.a.a.a_2 getInstance() {
    return instance;
  }

  @Override
  public void a() {
    CorrectHomeWorkFragment2$4.onComplete();
  }
}
