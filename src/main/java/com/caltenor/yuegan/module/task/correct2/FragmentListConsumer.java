/*
 * Feeds each list emitted by an rx subscription into the fragment's refreshComments. A value that
 * is not a List throws ClassCastException at the cast in call.
 */
package com.caltenor.yuegan.module.task.correct2;

import java.util.List;

import rx.functions.Action1;

final class FragmentListConsumer implements Action1 {
  private final CorrectHomeWorkFragment2 fragment;

  private FragmentListConsumer(CorrectHomeWorkFragment2 fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(CorrectHomeWorkFragment2 fragment) {
    return new FragmentListConsumer(fragment);
  }

  @Override
  public void call(Object list) {
    fragment.refreshComments((List) list);
  }
}
