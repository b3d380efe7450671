/*
 * Success callback for an RxJava subscription, bound to one fragment. Because Action1 is used raw,
 * each emitted object is cast to Ttask.fetchTaskJobTypeResp, and any other type fails with
 * ClassCastException.
 */
package com.caltenor.yuegan.module.exam.template;

import com.caltenor.proto.Ttask;
import com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateDetailFragment;

import rx.functions.Action1;

/**
 * Delivers the job-type response to the fragment's onTemplateOptionsLoaded.
 */
final class DetailFragmentJobTypeConsumer implements Action1 {
  private final TemplateDetailFragment fragment;

  private DetailFragmentJobTypeConsumer(TemplateDetailFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a fresh instance bound to the given fragment.
   */
  public static Action1 create(TemplateDetailFragment fragment) {
    return new DetailFragmentJobTypeConsumer(fragment
        );
  }

  @Override
  public void call(Object param0) {
    fragment.onTemplateOptionsLoaded((Ttask.fetchTaskJobTypeResp) param0);
  }
}
