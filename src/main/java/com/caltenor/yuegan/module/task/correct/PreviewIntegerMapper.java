/*
 * Allocates a Danmaku array of a requested size, acting as an array factory for stream collection.
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Data;

final class PreviewIntegerMapper implements io.reactive.function.Function {
  private static final PreviewIntegerMapper instance = new PreviewIntegerMapper();

  private PreviewIntegerMapper() {
  }

  public static io.reactive.function.Function getInstance() {
    return instance;
  }

  @Override public Object apply(Object integer) {
    // An input of 3 gives three null slots; a negative size throws NegativeArraySizeException.
    return new Data.Danmaku[(Integer) integer];
  }
}
