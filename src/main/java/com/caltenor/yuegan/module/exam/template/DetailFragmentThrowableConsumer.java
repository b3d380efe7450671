/*
 * Error callback that routes each Throwable from an RxJava subscription to the held fragment's
 * onDeleteError.
 */
package com.caltenor.yuegan.module.exam.template;

import com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateDetailFragment;

import rx.functions.Action1;

final class DetailFragmentThrowableConsumer implements Action1 {
  private final TemplateDetailFragment fragment;

  private DetailFragmentThrowableConsumer(TemplateDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(TemplateDetailFragment fragment) {
    return new DetailFragmentThrowableConsumer(fragment
        );
  }

  @Override
  public void call(Object param0) {
    // Cast from the raw Action1 argument; a non-Throwable value fails here with
    // ClassCastException.
    fragment.onDeleteError((java.lang.Throwable) param0
    );
  }
}
