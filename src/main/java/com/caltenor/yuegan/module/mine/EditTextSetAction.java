/*
 * Wraps one EditText as an rx Action1: each emitted value is cast to String and written into that
 * field through ViewFinder2.setText, so a non-String emission fails the cast.
 */
package com.caltenor.yuegan.module.mine;

import android.widget.EditText;

import io.android.ui.ViewFinder2;

import rx.functions.Action1;

final class EditTextSetAction implements Action1 {
   private final EditText editText;

   private EditTextSetAction(EditText var1) {
      this.editText = var1;
   }

   public static Action1 create(EditText var0) {
      return new EditTextSetAction(var0);
   }

   @Override
   public void call(Object var1) {
      // Body of the original-value observer in EditValueFragment.initView.
      ViewFinder2.setText(this.editText, (String)var1);
   }
}
