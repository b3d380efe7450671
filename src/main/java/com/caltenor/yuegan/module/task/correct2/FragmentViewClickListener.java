/*
 * Click listener that hands the clicked view to the fragment's onSubmitTap. The fragment is
 * captured once in create, so each click reaches that same fragment.
 */
package com.caltenor.yuegan.module.task.correct2;

import android.view.View;

final class FragmentViewClickListener implements View.OnClickListener {
  private final CorrectHomeWorkFragment2 fragment;

  private FragmentViewClickListener(CorrectHomeWorkFragment2 fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(CorrectHomeWorkFragment2 fragment) {
    return new FragmentViewClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onSubmitTap(view);
  }
}
