/*
 * ButterKnife binding for ImageViewPannel. The constructor finds the image and the share button in
 * the inflated layout, stores them in the target's fields and sends share clicks to onViewClicked.
 * unbind clears those fields and the click listener.
 */
package com.caltenor.yuegan.module.image;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class ImageViewPannel_ViewBinding<T extends ImageViewPannel> implements Unbinder {
  protected T target;

  private View btnShareView;

  public ImageViewPannel_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", PhotoView2.class);
    // findRequiredView throws if the id is missing, and the message names both the field and the
    // method that need it.
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'mBtnShare' and method 'onViewClicked'");
    target.mBtnShare = Utils.castView(view, R.id.btnShare, "field 'mBtnShare'", RelativeLayout.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImg = null;
    target.mBtnShare = null;

    btnShareView.setOnClickListener(null);
    btnShareView = null;

    this.target = null;
  }
}
