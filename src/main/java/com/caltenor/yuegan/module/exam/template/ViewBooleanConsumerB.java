package com.caltenor.yuegan.module.exam.template;

import android.view.View;

import rx.functions.Action1;

/**
 * Applies each emitted Boolean to the view through applyViewFlagB.
 */
final class ViewBooleanConsumerB implements Action1 {
  private final View view;

  private ViewBooleanConsumerB(View view) {
    this.view = view;
  }

  public static Action1 create(View view) {
    return new ViewBooleanConsumerB(view
        );
  }

  @Override
  public void call(Object param0) {
    TemplateDetailActivity.TemplateDetailFragment.applyViewFlagB(view,(java.lang.Boolean) param0
    );
  }
}
