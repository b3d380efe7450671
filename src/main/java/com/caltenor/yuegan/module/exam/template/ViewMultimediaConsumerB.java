package com.caltenor.yuegan.module.exam.template;

import android.view.View;

import com.caltenor.proto.Data;

import rx.functions.Action1;

/**
 * Applies each emitted multimediaDemo to the view via applyMultimediaB.
 */
final class ViewMultimediaConsumerB implements Action1 {
  private final View view;

  private ViewMultimediaConsumerB(View view) {
    this.view = view;
  }

  public static Action1 create(View view) {
    return new ViewMultimediaConsumerB(view
        );
  }

  @Override
  public void call(Object param0) {
    TemplateDetailActivity.TemplateDetailFragment.applyMultimediaB(view,(Data.multimediaDemo) param0
    );
  }
}
