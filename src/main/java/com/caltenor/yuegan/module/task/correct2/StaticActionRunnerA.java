package com.caltenor.yuegan.module.task.correct2;

/**
 * Holds no state, so a single shared instance calls the static onComplete.
 */
final class StaticActionRunnerA implements io.a.b.a.a.a_2 {
  private static final StaticActionRunnerA instance = new StaticActionRunnerA();

  private StaticActionRunnerA() {
  }

  public static io.a.b.a.a.a_2 getInstance() {
    return instance;
  }

  @Override
  public void a() {
    CorrectHomeWorkFragment2.onComplete();
  }
}
