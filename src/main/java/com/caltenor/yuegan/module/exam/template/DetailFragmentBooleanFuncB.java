package com.caltenor.yuegan.module.exam.template;

import com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateDetailFragment;

import rx.functions.Func1;

/**
 * Maps a Boolean to the fragment's getAudioDemo. It holds the fragment, so it reads that
 * fragment's state.
 */
final class DetailFragmentBooleanFuncB implements Func1 {
  private final TemplateDetailFragment fragment;

  private DetailFragmentBooleanFuncB(TemplateDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Func1 create(TemplateDetailFragment fragment) {
    return new DetailFragmentBooleanFuncB(fragment
        );
  }

  @Override
  public Object call(Object param0) {
    return fragment.getAudioDemo((java.lang.Boolean) param0);
  }
}
