/*
 * Supplier that calls the bound activity's getCurrentText on every get, so it returns the text as
 * it stands at that moment, including later edits.
 */
package com.caltenor.yuegan.module.mine;

import io.reactive.function.ThrowingSupplier;

final class EditValueStateCallable implements ThrowingSupplier {
   private final EditValueActivity activity;

   private EditValueStateCallable(EditValueActivity var1) {
      this.activity = var1;
   }

   public static ThrowingSupplier create(EditValueActivity var0) {
      return new EditValueStateCallable(var0);
   }

   @Override
   public Object get() throws Exception {
      return this.activity.getCurrentText();
   }
}
