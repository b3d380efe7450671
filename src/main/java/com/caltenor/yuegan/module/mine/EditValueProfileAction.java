/*
 * Action1 that casts each emitted value to updateTeacherProfileResp and passes it to the bound
 * activity's onSaveSuccess; a value of any other type fails the cast.
 */
package com.caltenor.yuegan.module.mine;

import com.caltenor.proto.Tteacher;

import rx.functions.Action1;

final class EditValueProfileAction implements Action1 {
   private final EditValueActivity activity;

   private EditValueProfileAction(EditValueActivity var1) {
      this.activity = var1;
   }

   public static Action1 create(EditValueActivity var0) {
      return new EditValueProfileAction(var0);
   }

   @Override
   public void call(Object var1) {
      this.activity.onSaveSuccess((Tteacher.updateTeacherProfileResp)var1);
   }
}
