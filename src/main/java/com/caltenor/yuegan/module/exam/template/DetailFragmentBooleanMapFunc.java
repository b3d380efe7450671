package com.caltenor.yuegan.module.exam.template;

import com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateDetailFragment;

import rx.functions.Func1;

/**
 * Maps a Boolean to the fragment's getVideoDemo. It holds the fragment, so the result depends
 * on that fragment's state.
 */
final class DetailFragmentBooleanMapFunc implements Func1 {
  private final TemplateDetailFragment fragment;

  private DetailFragmentBooleanMapFunc(TemplateDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Func1 create(TemplateDetailFragment fragment) {
    return new DetailFragmentBooleanMapFunc(fragment
        );
  }

  @Override
  public Object call(Object param0) {
    return fragment.getVideoDemo((java.lang.Boolean) param0);
  }
}
