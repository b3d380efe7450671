/*
 * Action1 that casts each emitted value to Throwable and hands it to the bound activity's
 * onSaveError; a non-Throwable value fails the cast.
 */
package com.caltenor.yuegan.module.mine;

import rx.functions.Action1;

final class EditValueErrorAction implements Action1 {
   private final EditValueActivity activity;

   private EditValueErrorAction(EditValueActivity var1) {
      this.activity = var1;
   }

   public static Action1 create(EditValueActivity var0) {
      return new EditValueErrorAction(var0);
   }

   @Override
   public void call(Object var1) {
      this.activity.onSaveError((Throwable)var1);
   }
}
