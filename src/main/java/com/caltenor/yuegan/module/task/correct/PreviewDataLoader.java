/*
 * Reads the primary message bytes from an Intent, lazily, each time the supplier is asked.
 */
package com.caltenor.yuegan.module.task.correct;

import android.content.Intent;

final class PreviewDataLoader implements io.reactive.function.ThrowingSupplier {
  private final Intent intent;

  private PreviewDataLoader(Intent intent) {
    this.intent = intent;
  }

  public static io.reactive.function.ThrowingSupplier create(Intent intent) {
    return new PreviewDataLoader(intent);
  }

  @Override public Object get() throws Exception {
    // Returns null when the Intent carries no extra under this key.
    return intent.getByteArrayExtra("EXTRA_MESSAGE_BYTES");
  }
}
