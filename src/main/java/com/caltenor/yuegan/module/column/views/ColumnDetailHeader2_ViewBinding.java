/*
 * ButterKnife binding for ColumnDetailHeader2: the constructor looks up each annotated view by id
 * inside source and assigns it to the target's field, and unbind clears those fields.
 * ButterKnife.bind(this) in the header finds this class by name and passes the header as both
 * target and source. Construction and unbind pair once each; the stored target is the only state,
 * and it goes null after unbind.
 */
package com.caltenor.yuegan.module.column.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class ColumnDetailHeader2_ViewBinding<T extends ColumnDetailHeader2> implements Unbinder {
  protected T target;

  public ColumnDetailHeader2_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has another type.
    target.mColumnCover = Utils.findRequiredViewAsType(source, R.id.columnCover, "field 'mColumnCover'", ImageView.class);
    target.mBackendCoverMask = Utils.findRequiredViewAsType(source, R.id.backendCoverMask, "field 'mBackendCoverMask'", ImageView.class);
    target.mColumnTitle = Utils.findRequiredViewAsType(source, R.id.columnTitle, "field 'mColumnTitle'", TextView.class);
    target.mColumnTeacher = Utils.findRequiredViewAsType(source, R.id.columnTeacher, "field 'mColumnTeacher'", TextView.class);
    target.mColumnSubscribeCount = Utils.findRequiredViewAsType(source, R.id.columnSubscribeCount, "field 'mColumnSubscribeCount'", TextView.class);
    target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'mInfoLayout'", RelativeLayout.class);
    target.mPlayFreeLayout = Utils.findRequiredViewAsType(source, R.id.playFreeLayout, "field 'mPlayFreeLayout'", RelativeLayout.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'mParentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mColumnCover = null;
    target.mBackendCoverMask = null;
    target.mColumnTitle = null;
    target.mColumnTeacher = null;
    target.mColumnSubscribeCount = null;
    target.mInfoLayout = null;
    target.mPlayFreeLayout = null;
    target.mParentLayout = null;

    this.target = null;
  }
}
