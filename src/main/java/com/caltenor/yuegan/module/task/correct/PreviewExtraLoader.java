/*
 * Reads the flags integer from an Intent lazily, defaulting to zero when absent.
 */
package com.caltenor.yuegan.module.task.correct;

import android.content.Intent;

final class PreviewExtraLoader implements io.reactive.function.ThrowingSupplier {
  private final Intent intent;

  private PreviewExtraLoader(Intent intent) {
    this.intent = intent;
  }

  public static io.reactive.function.ThrowingSupplier create(Intent intent) {
    return new PreviewExtraLoader(intent);
  }

  @Override public Object get() throws Exception {
    // Boxed to Integer; 0 means either no flags or no extra at all.
    return intent.getIntExtra("EXTRA_FLAGS_INT", 0);
  }
}
