package com.caltenor.yuegan.module.exam.template;

import android.view.View;

import com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateDetailFragment;

/**
 * Sends clicks on the help control to the fragment's onRecordClick, which offers the demo choices.
 */
final class HelpClickListener implements View.OnClickListener {
  private final TemplateDetailFragment fragment;

  private HelpClickListener(TemplateDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TemplateDetailFragment fragment) {
    return new HelpClickListener(fragment
        );
  }

  @Override
  public void onClick(View param0) {
    fragment.onRecordClick(param0);
  }
}
