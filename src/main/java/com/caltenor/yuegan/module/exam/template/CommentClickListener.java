/*
 * Adapts a View.OnClickListener to a single fragment method. It keeps the fragment it was created
 * with, so every click reaches that same instance.
 */
package com.caltenor.yuegan.module.exam.template;

import android.view.View;

import com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateDetailFragment;

/**
 * Sends clicks on the comment control to the fragment's openVideoDemo.
 */
final class CommentClickListener implements View.OnClickListener {
  private final TemplateDetailFragment fragment;

  private CommentClickListener(TemplateDetailFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Builds a new listener on each call; nothing is cached, because each listener is bound to its
   * own fragment.
   */
  public static View.OnClickListener create(TemplateDetailFragment fragment) {
    return new CommentClickListener(fragment
        );
  }

  @Override
  public void onClick(View param0) {
    fragment.openVideoDemo(param0);
  }
}
