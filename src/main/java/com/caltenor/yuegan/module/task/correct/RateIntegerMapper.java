package com.caltenor.yuegan.module.task.correct;

final class RateIntegerMapper implements io.a.b.a.a.f {
  private static final RateIntegerMapper instance = new RateIntegerMapper();

  private RateIntegerMapper() {
  }

  public static io.a.b.a.a.f getInstance() {
    return instance;
  }

  /**
   * Shared stateless instance; a non-Integer input throws ClassCastException.
   */
  @Override public Object a(Object integer) {
    return CorrectRateActivity.CorrectRateState.access$1900((Integer) integer);
  }
}
