/*
 * Consumer that casts each emitted value to Editable and forwards it to the bound
 * EditValueFragment's onTextChanged, so text changes reach the fragment through this wrapper.
 */
package com.caltenor.yuegan.module.mine;

import android.text.Editable;

import io.reactive.function.Consumer;

final class EditableConsumer implements Consumer {
   private final EditValueActivity.EditValueFragment fragment;

   private EditableConsumer(EditValueActivity.EditValueFragment var1) {
      this.fragment = var1;
   }

   public static Consumer create(EditValueActivity.EditValueFragment var0) {
      return new EditableConsumer(var0);
   }

   @Override
   public void accept(Object var1) {
      this.fragment.onTextChanged((Editable)var1);
   }
}
