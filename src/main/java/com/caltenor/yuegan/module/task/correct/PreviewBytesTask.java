/*
 * Turns raw bytes into a parsed BookTimeline, lazily, when the supplier is asked for it.
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Data;

final class PreviewBytesTask implements io.reactive.function.ThrowingSupplier {
  private final byte[] bytes;

  private PreviewBytesTask(byte[] bytes) {
    this.bytes = bytes;
  }

  public static io.reactive.function.ThrowingSupplier create(byte[] bytes) {
    return new PreviewBytesTask(bytes);
  }

  @Override public Object get() throws Exception {
    // Parsing happens on each get call; malformed bytes make get throw instead of returning a
    // value.
    return Data.BookTimeline.parseFrom(bytes);
  }
}
