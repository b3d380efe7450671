/*
 * Consumer that writes the string captured at creation into the name field of each Data.Teacher it
 * receives, changing that object in place; other input types fail the cast.
 */
package com.caltenor.yuegan.module.mine;

import com.caltenor.proto.Data;

import io.reactive.function.ThrowingConsumer;

final class EditValueTeacherAction implements ThrowingConsumer {
   private final String value;

   private EditValueTeacherAction(String var1) {
      this.value = var1;
   }

   public static ThrowingConsumer create(String var0) {
      return new EditValueTeacherAction(var0);
   }

   @Override
   public void accept(Object var1) throws Exception {
      // Body of the name setter in EditValueActivity.onSaveClicked.
      ((Data.Teacher)var1).name = this.value;
   }
}
