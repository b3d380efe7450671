/*
 * Routes every touch on the view it is set on to the fragment's onRecordTouch. The boolean
 * returned there decides whether Android treats the touch as consumed and stops dispatching it
 * further.
 */
package com.caltenor.yuegan.module.task.correct2;

import android.view.MotionEvent;
import android.view.View;

final class FragmentTouchListener implements View.OnTouchListener {
  private final CorrectHomeWorkFragment2 fragment;

  private FragmentTouchListener(CorrectHomeWorkFragment2 fragment) {
    this.fragment = fragment;
  }

  public static View.OnTouchListener create(CorrectHomeWorkFragment2 fragment) {
    return new FragmentTouchListener(fragment);
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return fragment.onRecordTouch(view, event);
  }
}
