/*
 * Forwards each click, together with the clicked view, to the fragment's onNewHomeworkClick;
 * create is the only way to build one.
 */
package com.caltenor.yuegan.module.main.homework;

import android.view.View;

final class HomeWorkClickAction implements View.OnClickListener {
  private final HomeWorkFragment fragment;

  private HomeWorkClickAction(HomeWorkFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeWorkFragment fragment) {
    return new HomeWorkClickAction(fragment);
  }

  @Override public void onClick(View p1) {
    fragment.onNewHomeworkClick(p1);
  }
}
