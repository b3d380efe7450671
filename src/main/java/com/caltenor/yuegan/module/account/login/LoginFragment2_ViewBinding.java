/*
 * Connects LoginFragment2's two button fields to the layout and routes clicks on both of them to
 * onViewClicked. unbind clears the fields and listeners, and a second call throws.
 */
package com.caltenor.yuegan.module.account.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class LoginFragment2_ViewBinding<T extends LoginFragment2> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the listener after the fragment's field has been nulled.
   */
  private View wechatLoginBtnView;

  private View phoneLoginView;

  public LoginFragment2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails at once if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.wechatLoginBtn, "field 'mWechatLoginBtn' and method 'onViewClicked'");
    target.mWechatLoginBtn = Utils.castView(view, R.id.wechatLoginBtn, "field 'mWechatLoginBtn'", TextView.class);
    wechatLoginBtnView = view;
    // Debouncing drops a click that comes too soon after the last one, so a double tap cannot
    // start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneLogin, "field 'mPhoneLogin' and method 'onViewClicked'");
    target.mPhoneLogin = Utils.castView(view, R.id.phoneLogin, "field 'mPhoneLogin'", TextView.class);
    phoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWechatLoginBtn = null;
    target.mPhoneLogin = null;

    // Detaching the listeners drops the anonymous callbacks that still point at the fragment.
    wechatLoginBtnView.setOnClickListener(null);
    wechatLoginBtnView = null;
    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;

    this.target = null;
  }
}
