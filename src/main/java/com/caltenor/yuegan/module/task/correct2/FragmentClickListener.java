package com.caltenor.yuegan.module.task.correct2;

import android.view.View;

/**
 * Forwards a click on a delete confirmation to the fragment's onDeleteConfirmed, with the holder
 * (model) and adapter (option) captured at creation.
 */
final class FragmentClickListener implements View.OnClickListener {
  private final CorrectHomeWorkFragment2 fragment;
  private final io.android.ui.RecyclerUtil.ViewHolder model;
  private final io.android.ui.RecyclerUtil.HeaderFooterAdapter option;

  private FragmentClickListener(CorrectHomeWorkFragment2 fragment, io.android.ui.RecyclerUtil.ViewHolder model, io.android.ui.RecyclerUtil.HeaderFooterAdapter option) {
    this.fragment = fragment;
    this.model = model;
    this.option = option;
  }

  public static View.OnClickListener create(CorrectHomeWorkFragment2 fragment, io.android.ui.RecyclerUtil.ViewHolder model, io.android.ui.RecyclerUtil.HeaderFooterAdapter option) {
    return new FragmentClickListener(fragment, model, option);
  }

  @Override
  public void onClick(View view) {
    fragment.onDeleteConfirmed(model, option, view);
  }
}
