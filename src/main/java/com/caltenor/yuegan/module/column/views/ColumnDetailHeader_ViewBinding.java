/*
 * ButterKnife binding for ColumnDetailHeader: the constructor resolves every bound id inside
 * source and writes the view into the target's field, and unbind nulls those fields so the header
 * no longer holds its views. ButterKnife.bind(this) locates this class by its name and hands the
 * header in as both target and source. The binding holds only the target reference, which is
 * cleared on unbind.
 */
package com.caltenor.yuegan.module.column.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class ColumnDetailHeader_ViewBinding<T extends ColumnDetailHeader> implements Unbinder {
  protected T target;

  public ColumnDetailHeader_ViewBinding(T target, View source) {
    this.target = target;

    target.mColumnCover = Utils.findRequiredViewAsType(source, R.id.columnCover, "field 'mColumnCover'", ImageView.class);
    target.mColumnTitle = Utils.findRequiredViewAsType(source, R.id.columnTitle, "field 'mColumnTitle'", TextView.class);
    target.mColumnTeacher = Utils.findRequiredViewAsType(source, R.id.columnTeacher, "field 'mColumnTeacher'", TextView.class);
    target.mColumnSubscribeCount = Utils.findRequiredViewAsType(source, R.id.columnSubscribeCount, "field 'mColumnSubscribeCount'", TextView.class);
    target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'mInfoLayout'", RelativeLayout.class);
    // bottom_divider is typed as plain View, so no cast check is made; only its presence is
    // required.
    target.mBottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'mBottomDivider'");
    target.mBackendCoverMask = Utils.findRequiredViewAsType(source, R.id.backendCoverMask, "field 'mBackendCoverMask'", ImageView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'mParentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: target is null only after a previous call has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mColumnCover = null;
    target.mColumnTitle = null;
    target.mColumnTeacher = null;
    target.mColumnSubscribeCount = null;
    target.mInfoLayout = null;
    target.mBottomDivider = null;
    target.mBackendCoverMask = null;
    target.mParentLayout = null;

    this.target = null;
  }
}
