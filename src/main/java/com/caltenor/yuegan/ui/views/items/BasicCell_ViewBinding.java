/*
 * Binds BasicCell's six child views by id onto its fields. Four are looked up as a checked
 * ImageView or TextView type. The two dividers are fetched as plain View. unbind nulls all six and
 * the target, and a second unbind throws.
 */
package com.caltenor.yuegan.ui.views.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class BasicCell_ViewBinding<T extends BasicCell> implements Unbinder {
  protected T target;

  public BasicCell_ViewBinding(T target, View source) {
    this.target = target;

    target.mLeftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'mLeftIcon'", ImageView.class);
    target.mLeftText = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'mLeftText'", TextView.class);
    target.mRightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'mRightText'", TextView.class);
    target.mRightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'mRightIcon'", ImageView.class);
    // The divider fields are declared as View, so no type check is needed.
    target.mTopDivider = Utils.findRequiredView(source, R.id.top_divider, "field 'mTopDivider'");
    target.mBottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'mBottomDivider'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLeftIcon = null;
    target.mLeftText = null;
    target.mRightText = null;
    target.mRightIcon = null;
    target.mTopDivider = null;
    target.mBottomDivider = null;

    this.target = null;
  }
}
