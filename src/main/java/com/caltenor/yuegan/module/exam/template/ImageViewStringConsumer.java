/*
 * Bound to one ImageView at creation, so every String the subscribed stream emits replaces that
 * view's image.
 */
package com.caltenor.yuegan.module.exam.template;

import com.caltenor.base.utils.ImageLoader;

import android.widget.ImageView;

import rx.functions.Action1;

/**
 * Loads each emitted image path into the given ImageView.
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
    // Goes through the shared ImageLoader instance, with the emitted value cast to String first.
    ImageLoader.getInstance().loadImage(imageView, 0, (java.lang.String) param0);
  }
}
