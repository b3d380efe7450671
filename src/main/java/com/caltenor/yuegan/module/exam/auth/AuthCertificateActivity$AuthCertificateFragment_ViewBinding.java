/*
 * Binds the fragment's mImgUpload and mCardUpload fields to views found by id under source, and
 * findRequiredViewAsType fails when a view is missing or has another type. unbind nulls both
 * fields and the held target, so a second unbind throws.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AuthCertificateActivity$AuthCertificateFragment_ViewBinding<T extends
  AuthCertificateActivity.AuthCertificateFragment> implements Unbinder {
  /**
   * The fragment is held until unbind so that its bound fields can be cleared later.
   */
  protected T target;

  public AuthCertificateActivity$AuthCertificateFragment_ViewBinding(T target, View source) {
    this.target = target;
    target.mImgUpload = Utils.findRequiredViewAsType(source, R.id.img_upload, "field "
      + "'mImgUpload'", RoundedImageView.class);
    target.mCardUpload =
      Utils.findRequiredViewAsType(source, R.id.card_upload, "field 'mCardUpload'",
        FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mImgUpload = null;
    target.mCardUpload = null;
    this.target = null;
  }
}
