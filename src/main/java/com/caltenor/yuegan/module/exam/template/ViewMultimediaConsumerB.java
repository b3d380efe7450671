package com.caltenor.yuegan.module.exam.template;

import io.android.ui.ViewFinder2;
import com.caltenor.base.support.IntUtils;

import android.view.View;

import com.caltenor.proto.Data;

import rx.functions.Action1;

/**
 * Shows the view only for an audio demo (type 2).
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
    // Shown for an audio demo (type 2).
    ViewFinder2.setVisible(view, IntUtils.contains(((Data.multimediaDemo) param0).type, 2));
  }
}
