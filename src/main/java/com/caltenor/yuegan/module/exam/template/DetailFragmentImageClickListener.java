package com.caltenor.yuegan.module.exam.template;

import android.view.View;
import android.widget.ImageView;

import com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateDetailFragment;

/**
 * Keeps both the fragment and a fixed ImageView, because playAudioDemo needs the image
 * as well as the clicked view.
 */
final class DetailFragmentImageClickListener implements View.OnClickListener {
  private final TemplateDetailFragment fragment;

  private final ImageView imageView;

  private DetailFragmentImageClickListener(TemplateDetailFragment fragment, ImageView imageView) {
    this.fragment = fragment;
    this.imageView = imageView;
  }

  public static View.OnClickListener create(TemplateDetailFragment fragment, ImageView imageView) {
    return new DetailFragmentImageClickListener(fragment
        , imageView
        );
  }

  @Override
  public void onClick(View param0) {
    fragment.playAudioDemo(imageView, param0);
  }
}
