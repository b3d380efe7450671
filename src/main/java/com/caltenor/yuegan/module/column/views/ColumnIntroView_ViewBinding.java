/*
 * ButterKnife binding for ColumnIntroView: finds the web view, parent layout and view-all button
 * in source, hooks the button's click to onViewClicked, and reads the px_800 dimension into
 * halfHeight. unbind nulls the fields and detaches the click listener.
 */
package com.caltenor.yuegan.module.column.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenor.yuegan.ui.views.MyWebView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ColumnIntroView_ViewBinding<T extends ColumnIntroView> implements Unbinder {
  protected T target;

  private View viewAllClickView;

  public ColumnIntroView_ViewBinding(T target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", MyWebView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'mParentLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.viewAllBtn, "field 'mViewAllBtn' and method 'onViewClicked'");
    target.mViewAllBtn = Utils.castView(view, R.id.viewAllBtn, "field 'mViewAllBtn'", TextView.class);
    // Kept so unbind can remove the listener, which holds a reference to target.
    viewAllClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // getDimensionPixelSize rounds the dimension to whole pixels; the target reads this value
    // right after bind returns.
    target.halfHeight = source.getResources().getDimensionPixelSize(R.dimen.px_800);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebview = null;
    target.mParentLayout = null;
    target.mViewAllBtn = null;

    viewAllClickView.setOnClickListener(null);
    viewAllClickView = null;

    this.target = null;
  }
}
