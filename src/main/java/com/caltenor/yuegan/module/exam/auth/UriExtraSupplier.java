/*
 * Defers reading EXTRA_URI_STRING, the ID image location that AuthWayActivity.launch stores, until
 * get runs; both forms' readIntent pass this supplier to SafeRunner.getOrDefault.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.content.Intent;

import io.reactive.function.ThrowingSupplier;

final class UriExtraSupplier implements ThrowingSupplier {
  private final Intent intent;

  private UriExtraSupplier(Intent intent) {
    this.intent = intent;
  }

  public static ThrowingSupplier of(Intent intent) {
    return new UriExtraSupplier(intent);
  }

  @Override
  public Object get() throws Exception {
    return intent.getStringExtra("EXTRA_URI_STRING");
  }
}
