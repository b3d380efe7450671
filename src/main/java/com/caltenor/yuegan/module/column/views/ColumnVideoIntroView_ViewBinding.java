/*
 * ButterKnife binding for ColumnVideoIntroView: resolves the thumbnail and parent layout in source
 * and routes taps on playBtn to onMPlayBtnClicked; unbind nulls the fields and removes that
 * listener.
 */
package com.caltenor.yuegan.module.column.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class ColumnVideoIntroView_ViewBinding<T extends ColumnVideoIntroView> implements Unbinder {
  protected T target;

  private View playClickView;

  public ColumnVideoIntroView_ViewBinding(T target, View source) {
    this.target = target;

    target.mVideoThumb = Utils.findRequiredViewAsType(source, R.id.videoThumb, "field 'mVideoThumb'", ImageView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'mParentLayout'", LinearLayout.class);
    View view;
    // playBtn has no field in the target, so only the method is named and no cast is made.
    view = Utils.findRequiredView(source, R.id.playBtn, "method 'onMPlayBtnClicked'");
    // Kept for unbind to detach.
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMPlayBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since the first left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVideoThumb = null;
    target.mParentLayout = null;

    playClickView.setOnClickListener(null);
    playClickView = null;

    this.target = null;
  }
}
