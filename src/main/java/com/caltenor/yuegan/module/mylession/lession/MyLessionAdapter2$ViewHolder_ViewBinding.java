/*
 * Fills the eight view fields of MyLessionAdapter2.ViewHolder from the item layout and sets them
 * back to null on unbind. The set matches the StudyItemViewHolder binding plus the parentLayout
 * view, which the holder uses as its click target. Every lookup is required, so a layout without
 * any of these ids throws when the holder is created; no listeners are installed, and a second
 * unbind throws because target is already null.
 */
package com.caltenor.yuegan.module.mylession.lession;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class MyLessionAdapter2$ViewHolder_ViewBinding<T extends MyLessionAdapter2.ViewHolder> implements Unbinder {
  protected T target;

  public MyLessionAdapter2$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mClassName = Utils.findRequiredViewAsType(source, R.id.className, "field 'mClassName'", TextView.class);
    target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'mTeacherName'", TextView.class);
    target.mSubscribeNumbers = Utils.findRequiredViewAsType(source, R.id.subscribeNumbers, "field 'mSubscribeNumbers'", TextView.class);
    target.mSellPrice = Utils.findRequiredViewAsType(source, R.id.sellPrice, "field 'mSellPrice'", TextView.class);
    target.mDivder = Utils.findRequiredView(source, R.id.divder, "field 'mDivder'");
    target.mUpdateInfo = Utils.findRequiredViewAsType(source, R.id.updateInfo, "field 'mUpdateInfo'", TextView.class);
    target.mClassIcon = Utils.findRequiredViewAsType(source, R.id.classIcon, "field 'mClassIcon'", ImageView.class);
    // Bound as a plain View because the holder only needs its tag and click listener.
    target.mParentView = Utils.findRequiredView(source, R.id.parentLayout, "field 'mParentView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mClassName = null;
    target.mTeacherName = null;
    target.mSubscribeNumbers = null;
    target.mSellPrice = null;
    target.mDivder = null;
    target.mUpdateInfo = null;
    target.mClassIcon = null;
    target.mParentView = null;

    this.target = null;
  }
}
