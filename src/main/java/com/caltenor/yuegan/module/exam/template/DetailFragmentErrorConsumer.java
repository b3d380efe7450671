/*
 * Error callback for an RxJava subscription: each Throwable it receives goes to the held
 * fragment's onLoadError.
 */
package com.caltenor.yuegan.module.exam.template;

import com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateDetailFragment;

import rx.functions.Action1;

final class DetailFragmentErrorConsumer implements Action1 {
  private final TemplateDetailFragment fragment;

  private DetailFragmentErrorConsumer(TemplateDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(TemplateDetailFragment fragment) {
    return new DetailFragmentErrorConsumer(fragment
        );
  }

  @Override
  public void call(Object param0) {
    // Action1 is used raw, so this cast is the only type check on the argument.
    fragment.onLoadError((java.lang.Throwable) param0
    );
  }
}
