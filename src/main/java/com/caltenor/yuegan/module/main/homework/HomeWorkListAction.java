/*
 * Hands each List emitted by an RxJava stream to the fragment's updateEmptyState; the cast is
 * unchecked, so element types are never checked here.
 */
package com.caltenor.yuegan.module.main.homework;

import java.util.List;

import rx.functions.Action1;

final class HomeWorkListAction implements Action1 {
  private final HomeWorkFragment fragment;

  private HomeWorkListAction(HomeWorkFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(HomeWorkFragment fragment) {
    return new HomeWorkListAction(fragment);
  }

  @Override public void call(Object p1) {
    fragment.updateEmptyState((List) p1);
  }
}
