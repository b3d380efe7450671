package com.caltenor.yuegan.module.task.correct;

final class RateIntegerMapper implements io.reactive.function.Function {
  private static final RateIntegerMapper instance = new RateIntegerMapper();

  private RateIntegerMapper() {
  }

  public static io.reactive.function.Function getInstance() {
    return instance;
  }

  /**
   * Shared stateless instance; a non-Integer input throws ClassCastException.
   */
  @Override public Object a(Object integer) {
    return CorrectRateActivity.CorrectRateState.access$1900((Integer) integer);
  }
}
