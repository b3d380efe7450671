package com.caltenor.yuegan.module.exam.template;

import android.widget.ImageView;

import rx.functions.Action1;

/**
 * Hands each emitted path string to applyImagePath for the given ImageView.
 */
final class ImageViewStringConsumer implements Action1 {
  private final ImageView imageView;

  private ImageViewStringConsumer(ImageView imageView) {
    this.imageView = imageView;
  }

  public static Action1 create(ImageView imageView) {
    return new ImageViewStringConsumer(imageView
        );
  }

  @Override
  public void call(Object param0) {
    TemplateDetailActivity.TemplateDetailFragment.applyImagePath(imageView,(java.lang.String) param0
    );
  }
}
