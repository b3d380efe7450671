/*
 * A single shared, stateless touch listener. On every touch it hides the soft keyboard for
 * whichever activity ActivityHolder currently holds, then returns false so the touched view still
 * gets its normal touch handling.
 */
package com.caltenor.yuegan.module.exam.sign;

import android.view.MotionEvent;
import android.view.View;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.afdl.utils.input.KeyboardUtils;

final class HideKeyboardTouchListener implements View.OnTouchListener {
  private static final HideKeyboardTouchListener INSTANCE = new HideKeyboardTouchListener();

  private HideKeyboardTouchListener() {
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    KeyboardUtils.hideKeyboard(ActivityHolder.getInstance().getActivity());
    return false;
  }
}
