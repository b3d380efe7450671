/*
 * Binds TestActivity's views and click handlers from a source view hierarchy, in ButterKnife
 * style, and undoes that in unbind(). The constructor looks up each view by id and stores it in
 * the target's field, failing with the given description if the view is missing or has the wrong
 * type. Each clickable view also gets a DebouncingOnClickListener that forwards to the target's
 * onClick. Clickable views are kept in private fields so unbind() can detach their listeners.
 * unbind() may run only once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.caltenor.yuegan.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null, and that is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each clickable view is held here as well, so unbind() can still remove its listener after the
   * target's field has been nulled.
   */
  private View registerView;

  private View loginView;

  private View modifyPwdView;

  private View shareView;

  private View updateView;

  private View bannerView;

  private View wechatPayView;

  private View aliPayView;

  private View uploadPicView;

  private View uploadVideoView;

  public TestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the target's field, remembered
    // in a private field, and then given a listener.
    View view;
    // Views with no click handler are found and type-checked in a single call, and no private copy
    // is kept.
    target.mSina = Utils.findRequiredViewAsType(source, R.id.sina, "field 'mSina'", Button.class);
    target.mWechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'mWechat'", Button.class);
    target.mQq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'mQq'", Button.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccount'", EditText.class);
    target.mPwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'mPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register, "field 'mRegister' and method 'onClick'");
    target.mRegister = Utils.castView(view, R.id.register, "field 'mRegister'", TextView.class);
    registerView = view;
    // ButterKnife's debouncing listener suppresses repeated clicks that arrive in quick
    // succession, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'mLogin' and method 'onClick'");
    target.mLogin = Utils.castView(view, R.id.login, "field 'mLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyPwd, "field 'mModifyPwd' and method 'onClick'");
    target.mModifyPwd = Utils.castView(view, R.id.modifyPwd, "field 'mModifyPwd'", TextView.class);
    modifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'mShare' and method 'onClick'");
    target.mShare = Utils.castView(view, R.id.share, "field 'mShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'onClick'");
    target.mUpdate = Utils.castView(view, R.id.update, "field 'mUpdate'", TextView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner, "field 'mBanner' and method 'onClick'");
    target.mBanner = Utils.castView(view, R.id.banner, "field 'mBanner'", TextView.class);
    bannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_pay, "field 'mWechatPay' and method 'onClick'");
    target.mWechatPay = Utils.castView(view, R.id.wechat_pay, "field 'mWechatPay'", Button.class);
    wechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_pay, "field 'mAliPay' and method 'onClick'");
    target.mAliPay = Utils.castView(view, R.id.ali_pay, "field 'mAliPay'", Button.class);
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_pic, "field 'mUploadPic' and method 'onClick'");
    target.mUploadPic = Utils.castView(view, R.id.upload_pic, "field 'mUploadPic'", Button.class);
    uploadPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // upload_video has no field in the activity, only a click handler, so it is found without a
    // cast and its description names only the method.
    view = Utils.findRequiredView(source, R.id.upload_video, "method 'onClick'");
    uploadVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This handler calls the no-argument onClick, so the clicked view is not passed on.
        target.onClick();
      }
    });
    // Reads the px_20 dimension, scaled for the display and rounded to whole pixels by
    // getDimensionPixelSize, and stores it in px50.
    target.px50 = source.getResources().getDimensionPixelSize(R.dimen.px_20);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here, before it touches fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's view fields drops the activity's references into the view tree; px50 is
    // an int and is left as it is.
    target.mSina = null;
    target.mWechat = null;
    target.mQq = null;
    target.mAccount = null;
    target.mPwd = null;
    target.mRegister = null;
    target.mLogin = null;
    target.mModifyPwd = null;
    target.mShare = null;
    target.mUpdate = null;
    target.mBanner = null;
    target.mWechatPay = null;
    target.mAliPay = null;
    target.mUploadPic = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the target and would keep the activity reachable from its view.
    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    modifyPwdView.setOnClickListener(null);
    modifyPwdView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    bannerView.setOnClickListener(null);
    bannerView = null;
    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    uploadPicView.setOnClickListener(null);
    uploadPicView = null;
    uploadVideoView.setOnClickListener(null);
    uploadVideoView = null;

    // Cleared last, so the null check above marks this binding as spent.
    this.target = null;
  }
}
