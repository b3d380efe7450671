/*
 * Supplier bound to one Intent that reads the EXTRA_VALUE_STRING extra on each get call; as with
 * any Intent string extra, the result is null when that key is absent.
 */
package com.caltenor.yuegan.module.mine;

import android.content.Intent;

import io.reactive.function.ThrowingSupplier;

final class IntentExtractCallable implements ThrowingSupplier {
   private final Intent intent;

   private IntentExtractCallable(Intent var1) {
      this.intent = var1;
   }

   public static ThrowingSupplier create(Intent var0) {
      return new IntentExtractCallable(var0);
   }

   @Override
   public Object get() throws Exception {
      // Body of the string-extra read in EditValueState.loadFrom.
      return this.intent.getStringExtra("EXTRA_VALUE_STRING");
   }
}
