/*
 * Connects BindPhonePhoneFragment's annotated fields and its click method to the views in the
 * inflated layout. The constructor finds each required view, assigns it to the fragment, and
 * routes clicks on the resend and submit views to onViewClicked. unbind reverses all of this and
 * may run only once.
 */
package com.caltenor.yuegan.module.account.bind;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class BindPhonePhoneFragment_ViewBinding<T extends BindPhonePhoneFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  protected T target;

  /**
   * Kept so unbind can detach its click listener after the fragment's field is nulled.
   */
  private View leftTimeView;

  private View loginBtnView;

  public BindPhonePhoneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is missing or the view has the wrong type, instead
    // of leaving a null field.
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'mPhoneNumber'", ALEditText.class);
    view = Utils.findRequiredView(source, R.id.leftTime, "field 'mLeftTime' and method 'onViewClicked'");
    target.mLeftTime = Utils.castView(view, R.id.leftTime, "field 'mLeftTime'", TextView.class);
    leftTimeView = view;
    // The debouncing listener drops a click that arrives too soon after another, which limits
    // duplicate requests from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mErrorTxt = Utils.findRequiredViewAsType(source, R.id.errorTxt, "field 'mErrorTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'mLoginBtn' and method 'onViewClicked'");
    target.mLoginBtn = Utils.castView(view, R.id.loginBtn, "field 'mLoginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mCodeTxt = Utils.findRequiredViewAsType(source, R.id.codeTxt, "field 'mCodeTxt'", ALEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of running silently against cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhoneNumber = null;
    target.mLeftTime = null;
    target.mErrorTxt = null;
    target.mLoginBtn = null;
    target.mCodeTxt = null;

    // Removing the listeners stops them holding the fragment through the anonymous callbacks after
    // the view is gone.
    leftTimeView.setOnClickListener(null);
    leftTimeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;

    this.target = null;
  }
}
