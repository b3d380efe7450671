/*
 * Fills PhoneLoginFragment's five view fields from the inflated layout. It also wires the resend
 * label and the login button to onViewClicked through debouncing listeners. Those two views are
 * held here so unbind can detach their listeners. unbind also nulls all five fragment fields, so
 * the fragment must not touch them afterwards. A second unbind throws because target is already
 * null.
 */
package com.caltenor.yuegan.module.account.phone;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class PhoneLoginFragment_ViewBinding<T extends PhoneLoginFragment> implements Unbinder {
    protected T target;

    private View leftTimeView;
    private View loginBtnView;

    public PhoneLoginFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'mPhoneNumber'", ALEditText.class);
        // One lookup serves both the field and the click listener. castView checks that the found
        // view is a TextView before it is stored.
        View view = Utils.findRequiredView(source, R.id.leftTime, "field 'mLeftTime' and method 'onViewClicked'");
        target.mLeftTime = Utils.castView(view, R.id.leftTime, "field 'mLeftTime'", TextView.class);
        leftTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mErrorTxt = Utils.findRequiredViewAsType(source, R.id.errorTxt, "field 'mErrorTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.loginBtn, "field 'mLoginBtn' and method 'onViewClicked'");
        target.mLoginBtn = Utils.castView(view, R.id.loginBtn, "field 'mLoginBtn'", TextView.class);
        loginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCodeTxt = Utils.findRequiredViewAsType(source, R.id.codeTxt, "field 'mCodeTxt'", ALEditText.class);
    }

    @Override
    public void unbind() {
        // The local copy lets fields be cleared through target, while this.target is nulled only
        // at the end, after both listeners are removed.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPhoneNumber = null;
        target.mLeftTime = null;
        target.mErrorTxt = null;
        target.mLoginBtn = null;
        target.mCodeTxt = null;

        leftTimeView.setOnClickListener(null);
        leftTimeView = null;
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;

        this.target = null;
    }
}
