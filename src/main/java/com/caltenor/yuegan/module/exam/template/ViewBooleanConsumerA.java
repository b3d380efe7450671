package com.caltenor.yuegan.module.exam.template;

import android.view.View;

import rx.functions.Action1;

/**
 * Applies each emitted Boolean to the view through applyViewFlagA.
 */
final class ViewBooleanConsumerA implements Action1 {
  private final View view;

  private ViewBooleanConsumerA(View view) {
    this.view = view;
  }

  public static Action1 create(View view) {
    return new ViewBooleanConsumerA(view
        );
  }

  @Override
  public void call(Object param0) {
    TemplateDetailActivity.TemplateDetailFragment.applyViewFlagA(view,(java.lang.Boolean) param0
    );
  }
}
