package com.caltenor.yuegan.module.main.homework;

import java.util.List;

import rx.functions.Action1;

/**
 * Passes each emitted task list to the fragment for display; the element type is not checked.
 */
final class HomeWorkTaskAction implements Action1 {
  private final HomeWorkFragment fragment;

  private HomeWorkTaskAction(HomeWorkFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(HomeWorkFragment fragment) {
    return new HomeWorkTaskAction(fragment);
  }

  @Override public void call(Object p1) {
    fragment.showTasks((List) p1);
  }
}
