/*
 * ButterKnife binding for ColumnSortHeader: resolves the update text, indicator, sort button and
 * parent layout in source, and wires both the indicator and the sort button to the same
 * onViewClicked. unbind clears the four fields, then detaches each click listener from its stored
 * view; calling it twice throws.
 */
package com.caltenor.yuegan.module.column.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class ColumnSortHeader_ViewBinding<T extends ColumnSortHeader> implements Unbinder {
  protected T target;

  /**
   * Both click views are stored separately because unbind must detach each one.
   */
  private View indicatorClickView;

  private View sortBtnClickView;

  public ColumnSortHeader_ViewBinding(T target, View source) {
    this.target = target;

    target.mUpdateInfo = Utils.findRequiredViewAsType(source, R.id.updateInfo, "field 'mUpdateInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sortTypeIndicator, "field 'mSortTypeIndicator' and method 'onViewClicked'");
    target.mSortTypeIndicator = Utils.castView(view, R.id.sortTypeIndicator, "field 'mSortTypeIndicator'", ImageView.class);
    indicatorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so the target's switch can tell the sources apart by
        // id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sortTypeBtn, "field 'mSortTypeBtn' and method 'onViewClicked'");
    target.mSortTypeBtn = Utils.castView(view, R.id.sortTypeBtn, "field 'mSortTypeBtn'", TextView.class);
    sortBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'mParentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this check rejects a repeated call before
    // any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUpdateInfo = null;
    target.mSortTypeIndicator = null;
    target.mSortTypeBtn = null;
    target.mParentLayout = null;

    indicatorClickView.setOnClickListener(null);
    indicatorClickView = null;

    sortBtnClickView.setOnClickListener(null);
    sortBtnClickView = null;

    this.target = null;
  }
}
