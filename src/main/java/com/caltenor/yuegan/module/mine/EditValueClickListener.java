/*
 * Click listener that forwards each click to EditValueActivity.onSaveClicked, passing the position
 * captured at creation together with the View that was clicked.
 */
package com.caltenor.yuegan.module.mine;

import android.view.View;

final class EditValueClickListener implements View.OnClickListener {
   private final EditValueActivity activity;
   private final int position;

   private EditValueClickListener(EditValueActivity var1, int var2) {
      this.activity = var1;
      this.position = var2;
   }

   public static View.OnClickListener create(EditValueActivity var0, int var1) {
      return new EditValueClickListener(var0, var1);
   }

   @Override
   public void onClick(View var1) {
      this.activity.onSaveClicked(this.position, var1);
   }
}
