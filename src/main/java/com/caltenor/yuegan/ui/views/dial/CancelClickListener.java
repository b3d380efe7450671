/*
 * Forwards clicks on the dial popup's cancel button to PhoneDialHelper.onCancelClick, which hides
 * the popup with its exit animation.
 */
package com.caltenor.yuegan.ui.views.dial;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
  private final PhoneDialHelper owner;

  private CancelClickListener(PhoneDialHelper owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(PhoneDialHelper owner) {
    return new CancelClickListener(owner);
  }

  @Override public void onClick(View view) {
    owner.onCancelClick(view);
  }
}
