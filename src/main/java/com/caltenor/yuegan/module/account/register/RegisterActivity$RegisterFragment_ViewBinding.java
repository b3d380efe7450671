/*
 * Butter Knife binding for RegisterActivity.RegisterFragment. The constructor assigns each
 * annotated view from the inflated layout to the fragment's fields. Six of those views get a
 * debouncing click listener, all routed to the fragment's single onClick, which switches on the
 * view id. The six clickable views are also stored here so unbind can remove their listeners;
 * unbind then nulls every field it assigned and its own target, and a second call throws
 * IllegalStateException.
 */
package com.caltenor.yuegan.module.account.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class RegisterActivity$RegisterFragment_ViewBinding<T extends RegisterActivity.RegisterFragment> implements Unbinder {
  /**
   * target is null after unbind, which makes a repeated unbind fail.
   */
  protected T target;

  /**
   * These six view fields exist only so unbind can detach the listeners set in the constructor.
   */
  private View pwdToggleView;

  private View nextBtnView;

  private View protocolBtnView;

  private View toLoginBtnView;

  private View checkProtolBtnView;

  private View leftTimeView;

  public RegisterActivity$RegisterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws, with the field name in the message, if the id is absent from
    // the layout or the view has the wrong type.
    target.mAccountTxt = Utils.findRequiredViewAsType(source, R.id.accountTxt, "field 'mAccountTxt'", ALEditText.class);
    target.mCodeTxt = Utils.findRequiredViewAsType(source, R.id.codeTxt, "field 'mCodeTxt'", ALEditText.class);
    target.mPwdTxt = Utils.findRequiredViewAsType(source, R.id.pwdTxt, "field 'mPwdTxt'", ALEditText.class);
    // The view is fetched once into a local, used for both the typed field and the listener, and
    // then reused for the next clickable view.
    View view = Utils.findRequiredView(source, R.id.pwdToggle, "field 'mPwdToggle' and method 'onClick'");
    target.mPwdToggle = Utils.castView(view, R.id.pwdToggle, "field 'mPwdToggle'", ImageView.class);
    pwdToggleView = view;
    // Debouncing drops taps that arrive in quick succession, so a double tap on next calls onClick
    // once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNickNameTxt = Utils.findRequiredViewAsType(source, R.id.nickNameTxt, "field 'mNickNameTxt'", ALEditText.class);
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'mNextBtn' and method 'onClick'");
    target.mNextBtn = Utils.castView(view, R.id.nextBtn, "field 'mNextBtn'", TextView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocolBtn, "field 'mProtocolBtn' and method 'onClick'");
    target.mProtocolBtn = Utils.castView(view, R.id.protocolBtn, "field 'mProtocolBtn'", TextView.class);
    protocolBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toLoginBtn, "field 'mToLoginBtn' and method 'onClick'");
    target.mToLoginBtn = Utils.castView(view, R.id.toLoginBtn, "field 'mToLoginBtn'", TextView.class);
    toLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id and field name are spelled checkProtol exactly as in the layout and the fragment; the
    // lookup needs that exact match.
    view = Utils.findRequiredView(source, R.id.checkProtolBtn, "field 'mCheckProtolBtn' and method 'onClick'");
    target.mCheckProtolBtn = Utils.castView(view, R.id.checkProtolBtn, "field 'mCheckProtolBtn'", ImageView.class);
    checkProtolBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftTime, "field 'mLeftTime' and method 'onClick'");
    target.mLeftTime = Utils.castView(view, R.id.leftTime, "field 'mLeftTime'", TextView.class);
    leftTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All ten fields assigned in the constructor are cleared so the fragment no longer holds views
    // after unbinding.
    target.mAccountTxt = null;
    target.mCodeTxt = null;
    target.mPwdTxt = null;
    target.mPwdToggle = null;
    target.mNickNameTxt = null;
    target.mNextBtn = null;
    target.mProtocolBtn = null;
    target.mToLoginBtn = null;
    target.mCheckProtolBtn = null;
    target.mLeftTime = null;

    // Removing the listeners releases the anonymous classes that capture target.
    pwdToggleView.setOnClickListener(null);
    pwdToggleView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    protocolBtnView.setOnClickListener(null);
    protocolBtnView = null;
    toLoginBtnView.setOnClickListener(null);
    toLoginBtnView = null;
    checkProtolBtnView.setOnClickListener(null);
    checkProtolBtnView = null;
    leftTimeView.setOnClickListener(null);
    leftTimeView = null;

    this.target = null;
  }
}
