/*
 * Routes a click on the start button to the fragment's onStartSign with the clicked view;
 * instances come only from the static create factory, since the constructor is private.
 */
package com.caltenor.yuegan.module.exam.main;

import android.view.View;

final class ExamMainClickListener implements View.OnClickListener {

  private final ExamMainFragment fragment;

  private ExamMainClickListener(ExamMainFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ExamMainFragment fragment) {
    return new ExamMainClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onStartSign(view);
  }
}
