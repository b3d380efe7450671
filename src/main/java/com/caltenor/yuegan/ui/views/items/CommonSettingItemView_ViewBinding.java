/*
 * Binds CommonSettingItemView's left icon, left text, right text and right icon by id onto its
 * fields. Each is a checked ImageView or TextView lookup in source. unbind nulls the four fields
 * and then the target. Calling it again throws IllegalStateException, because the stored target is
 * already null.
 */
package com.caltenor.yuegan.ui.views.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class CommonSettingItemView_ViewBinding<T extends CommonSettingItemView> implements Unbinder {
  protected T target;

  public CommonSettingItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.mLeftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'mLeftIcon'", ImageView.class);
    target.mLeftText = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'mLeftText'", TextView.class);
    target.mRightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'mRightText'", TextView.class);
    target.mRightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'mRightIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLeftIcon = null;
    target.mLeftText = null;
    target.mRightText = null;
    target.mRightIcon = null;

    // Clearing target last marks the binding as spent for the check above.
    this.target = null;
  }
}
