/*
 * Passes touch events on the popup's root layout to MenuPopupWindow.onTouchOutside and returns its
 * result, which consumes every touch.
 */
package com.caltenor.yuegan.ui.views.menu;

import android.view.MotionEvent;
import android.view.View;

final class TouchListener implements View.OnTouchListener {
  private final MenuPopupWindow owner;

  private TouchListener(MenuPopupWindow owner) {
    this.owner = owner;
  }

  public static View.OnTouchListener create(MenuPopupWindow owner) {
    return new TouchListener(owner);
  }

  @Override public boolean onTouch(View view, MotionEvent event) {
    return owner.onTouchOutside(view, event);
  }
}
