package com.caltenor.yuegan.module.exam.template;

import com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateDetailFragment;

import rx.functions.Func1;

/**
 * Maps a Boolean to the fragment's getThumbnailUrl. It holds the fragment, so it reads that
 * fragment's state.
 */
final class DetailFragmentBooleanFunc implements Func1 {
  private final TemplateDetailFragment fragment;

  private DetailFragmentBooleanFunc(TemplateDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Func1 create(TemplateDetailFragment fragment) {
    return new DetailFragmentBooleanFunc(fragment
        );
  }

  @Override
  public Object call(Object param0) {
    return fragment.getThumbnailUrl((java.lang.Boolean) param0);
  }
}
