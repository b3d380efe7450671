/*
 * Passes each error from an RxJava stream to the fragment's onLoadError, casting it to Throwable,
 * so any other value type throws ClassCastException.
 */
package com.caltenor.yuegan.module.main.homework;

import rx.functions.Action1;

final class HomeWorkErrorAction implements Action1 {
  private final HomeWorkFragment fragment;

  private HomeWorkErrorAction(HomeWorkFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(HomeWorkFragment fragment) {
    return new HomeWorkErrorAction(fragment);
  }

  @Override public void call(Object p1) {
    fragment.onLoadError((Throwable) p1);
  }
}
