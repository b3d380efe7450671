package com.caltenor.yuegan.module.exam.template;

import android.view.View;

import com.caltenor.proto.Data;

import rx.functions.Action1;

/**
 * Applies each emitted multimediaDemo to the view via applyMultimediaA.
 */
final class ViewMultimediaConsumerA implements Action1 {
  private final View view;

  private ViewMultimediaConsumerA(View view) {
    this.view = view;
  }

  public static Action1 create(View view) {
    return new ViewMultimediaConsumerA(view
        );
  }

  @Override
  public void call(Object param0) {
    TemplateDetailActivity.TemplateDetailFragment.applyMultimediaA(view,(Data.multimediaDemo) param0
    );
  }
}
