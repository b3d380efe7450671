/*
 * Allocates a Danmaku array of a requested size, for use as a stream array factory.
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Data;

final class RateIntegerMapper implements io.reactive.function.Function {
  private static final RateIntegerMapper instance = new RateIntegerMapper();

  private RateIntegerMapper() {
  }

  public static io.reactive.function.Function getInstance() {
    return instance;
  }

  @Override public Object apply(Object integer) {
    // An input of 2 gives two null slots; a null input fails on unboxing.
    return new Data.Danmaku[(Integer) integer];
  }
}
