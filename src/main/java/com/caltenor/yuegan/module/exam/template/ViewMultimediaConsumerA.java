package com.caltenor.yuegan.module.exam.template;

import io.android.ui.ViewFinder2;
import com.caltenor.base.support.IntUtils;

import android.view.View;

import com.caltenor.proto.Data;

import rx.functions.Action1;

/**
 * Shows the view only for a video demo (type 1).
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
    // Shown for a video demo (type 1).
    ViewFinder2.setVisible(view, IntUtils.contains(((Data.multimediaDemo) param0).type, 1));
  }
}
