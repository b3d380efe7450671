/*
 * Shared stateless supplier that reads the teacher from the AccountManager singleton on every get
 * call, so callers see the account state at that moment rather than at creation.
 */
package com.caltenor.yuegan.module.mine;

import com.caltenor.base.module.account.AccountManager;

import io.reactive.function.ThrowingSupplier;

final class EditValueDefaultCallable implements ThrowingSupplier {
   private static final EditValueDefaultCallable INSTANCE = new EditValueDefaultCallable();

   private EditValueDefaultCallable() {
   }

   public static ThrowingSupplier getInstance() {
      return INSTANCE;
   }

   @Override
   public Object get() throws Exception {
      // Body of the teacher supplier in EditValueActivity.onSaveClicked.
      return AccountManager.getInstance().getTeacher();
   }
}
