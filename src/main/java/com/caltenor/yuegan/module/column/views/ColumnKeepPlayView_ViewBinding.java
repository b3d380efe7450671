/*
 * ButterKnife binding for ColumnKeepPlayView: resolves the go-on button, last-term text, parent
 * layout and divider in source, and routes taps on the go-on button to onViewClicked. unbind nulls
 * these fields and removes the click listener, and a second unbind throws.
 */
package com.caltenor.yuegan.module.column.views;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class ColumnKeepPlayView_ViewBinding<T extends ColumnKeepPlayView> implements Unbinder {
  protected T target;

  private View goOnClickView;

  public ColumnKeepPlayView_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click hook, so the description string names both.
    view = Utils.findRequiredView(source, R.id.goOnBtn, "field 'mGoOnBtn' and method 'onViewClicked'");
    target.mGoOnBtn = Utils.castView(view, R.id.goOnBtn, "field 'mGoOnBtn'", TextView.class);
    // Held so unbind can detach the listener that captures target.
    goOnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mLastColumnTerm = Utils.findRequiredViewAsType(source, R.id.lastColumnTerm, "field 'mLastColumnTerm'", TextView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'mParentLayout'", RelativeLayout.class);
    // Plain View lookup: only presence is checked, not type.
    target.mBottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'mBottomDivider'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGoOnBtn = null;
    target.mLastColumnTerm = null;
    target.mParentLayout = null;
    target.mBottomDivider = null;

    goOnClickView.setOnClickListener(null);
    goOnClickView = null;

    this.target = null;
  }
}
