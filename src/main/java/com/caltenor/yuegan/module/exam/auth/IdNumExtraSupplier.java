/*
 * Defers reading EXTRA_ID_NUM_STRING until get runs, for SafeRunner.getOrDefault in
 * CertificateForm.readIntent; get returns null when the extra is absent.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.content.Intent;

import io.reactive.function.ThrowingSupplier;

final class IdNumExtraSupplier implements ThrowingSupplier {
  private final Intent intent;

  private IdNumExtraSupplier(Intent intent) {
    this.intent = intent;
  }

  public static ThrowingSupplier of(Intent intent) {
    return new IdNumExtraSupplier(intent);
  }

  @Override
  public Object get() throws Exception {
    return intent.getStringExtra("EXTRA_ID_NUM_STRING");
  }
}
