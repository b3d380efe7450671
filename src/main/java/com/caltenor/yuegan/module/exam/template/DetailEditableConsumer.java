/*
 * Passes each emitted value to the held fragment's onRemarkChanged as an Editable, so a stream of
 * text edits drives the fragment's remark handling.
 */
package com.caltenor.yuegan.module.exam.template;

import android.text.Editable;

import com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateDetailFragment;

import io.reactive.function.Consumer;

final class DetailEditableConsumer implements Consumer {
  private final TemplateDetailFragment fragment;

  private DetailEditableConsumer(TemplateDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TemplateDetailFragment fragment) {
    return new DetailEditableConsumer(fragment
        );
  }

  @Override
  public void accept(Object param0) {
    // The cast fails with ClassCastException if the stream emits anything other than an Editable.
    fragment.onRemarkChanged((Editable) param0);
  }
}
