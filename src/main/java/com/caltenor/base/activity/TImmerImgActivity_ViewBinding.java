/*
 * ButterKnife binding that looks up the screen's two required views by id, assigns them to its
 * fields, and sets them back to null on unbind.
 */
package com.caltenor.base.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class TImmerImgActivity_ViewBinding<T extends TImmerImgActivity> implements Unbinder {
  protected T target;

  public TImmerImgActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.mHomeBg = Utils.findRequiredViewAsType(source, R.id.homeBg, "field 'mHomeBg'", ImageView.class);
    target.mFragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'mFragmentContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHomeBg = null;
    target.mFragmentContent = null;

    this.target = null;
  }
}
