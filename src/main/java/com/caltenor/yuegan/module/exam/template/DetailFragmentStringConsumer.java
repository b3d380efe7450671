/*
 * Bridges an RxJava stream of Strings into the held fragment; because Action1 is raw, the String
 * cast is the only check on what the stream emits.
 */
package com.caltenor.yuegan.module.exam.template;

import com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateDetailFragment;

import rx.functions.Action1;

/**
 * Stores each emitted String on the fragment through onVideoUploaded.
 */
final class DetailFragmentStringConsumer implements Action1 {
  private final TemplateDetailFragment fragment;

  private DetailFragmentStringConsumer(TemplateDetailFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call creates a new consumer tied to that fragment.
   */
  public static Action1 create(TemplateDetailFragment fragment) {
    return new DetailFragmentStringConsumer(fragment
        );
  }

  @Override
  public void call(Object param0) {
    fragment.onVideoUploaded((java.lang.String) param0);
  }
}
