/*
 * Connects LoginFragment's six view fields to the layout. Click listeners go on four of them, the
 * toggle, login, reset and register views, and each forwards to onClick. The two edit texts are
 * looked up only, with no listener. unbind clears every field and listener and may run only once.
 */
package com.caltenor.yuegan.module.account.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  /**
   * The four stored views are the ones that carry listeners; unbind needs them to detach the
   * listeners.
   */
  private View pwdToggleView;

  private View loginBtnView;

  private View resetPwdBtnView;

  private View toRegisterBtnView;

  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups with a type check fail at once if the view is missing or is not an
    // ALEditText.
    target.mAccountTxt = Utils.findRequiredViewAsType(source, R.id.accountTxt, "field 'mAccountTxt'", ALEditText.class);
    target.mPwdTxt = Utils.findRequiredViewAsType(source, R.id.pwdTxt, "field 'mPwdTxt'", ALEditText.class);
    view = Utils.findRequiredView(source, R.id.pwdToggle, "field 'mPwdToggle' and method 'onClick'");
    target.mPwdToggle = Utils.castView(view, R.id.pwdToggle, "field 'mPwdToggle'", ImageView.class);
    pwdToggleView = view;
    // All four listeners forward to the same onClick, which switches on the view id; debouncing
    // drops clicks that come too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'mLoginBtn' and method 'onClick'");
    target.mLoginBtn = Utils.castView(view, R.id.loginBtn, "field 'mLoginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetPwdBtn, "field 'mResetPwdBtn' and method 'onClick'");
    target.mResetPwdBtn = Utils.castView(view, R.id.resetPwdBtn, "field 'mResetPwdBtn'", TextView.class);
    resetPwdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.toRegisterBtn, "field 'mToRegisterBtn' and method 'onClick'");
    target.mToRegisterBtn = Utils.castView(view, R.id.toRegisterBtn, "field 'mToRegisterBtn'", TextView.class);
    toRegisterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAccountTxt = null;
    target.mPwdTxt = null;
    target.mPwdToggle = null;
    target.mLoginBtn = null;
    target.mResetPwdBtn = null;
    target.mToRegisterBtn = null;

    // The listeners are removed after the fields are cleared; the stored view references are still
    // valid at this point.
    pwdToggleView.setOnClickListener(null);
    pwdToggleView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    resetPwdBtnView.setOnClickListener(null);
    resetPwdBtnView = null;
    toRegisterBtnView.setOnClickListener(null);
    toRegisterBtnView = null;

    this.target = null;
  }
}
