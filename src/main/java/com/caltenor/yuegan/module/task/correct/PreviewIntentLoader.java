/*
 * Reads the secondary message bytes from an Intent lazily, on each supplier call.
 */
package com.caltenor.yuegan.module.task.correct;

import android.content.Intent;

final class PreviewIntentLoader implements io.reactive.function.ThrowingSupplier {
  private final Intent intent;

  private PreviewIntentLoader(Intent intent) {
    this.intent = intent;
  }

  public static io.reactive.function.ThrowingSupplier create(Intent intent) {
    return new PreviewIntentLoader(intent);
  }

  @Override public Object get() throws Exception {
    // Returns null when the Intent has no extra under this key.
    return intent.getByteArrayExtra("EXTRA_MESSAGE_BYTES2");
  }
}
