/*
 * Stateless click listener shared through one static instance. Every click opens the new-homework
 * screen, whichever view was clicked.
 */
package com.caltenor.yuegan.module.main.homework;

import com.caltenor.yuegan.module.exam.homework.NewHomeworkActivity;

import android.view.View;

final class Homework2ClickAction implements View.OnClickListener {
  private static final Homework2ClickAction INSTANCE = new Homework2ClickAction();

  private Homework2ClickAction() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override public void onClick(View p1) {
    // The new-homework card of the list header.
    NewHomeworkActivity.start();
  }
}
