/*
 * Butter Knife binding for ResetPwdFragment. The constructor looks up each annotated view in the
 * inflated layout and assigns it to the fragment's field. Clicks on leftTime, pwdToggle and
 * commitBtn go to the fragment's onClick through debouncing listeners. Those three views are kept
 * here so unbind can detach their listeners; unbind then nulls every field it set and the target,
 * and a second call throws.
 */
package com.caltenor.yuegan.module.account.pwd.reset;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ResetPwdFragment_ViewBinding<T extends ResetPwdFragment> implements Unbinder {
    protected T target;

    /**
     * These three fields are held only so unbind can clear the click listeners set in the
     * constructor.
     */
    private View leftTimeView;
    private View pwdToggleView;
    private View commitBtnView;

    public ResetPwdFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, with the field name in the message, when the id is
        // missing or the view has another type, so a layout mismatch fails at bind time.
        target.mAccountTxt = Utils.findRequiredViewAsType(source, R.id.accountTxt, "field 'mAccountTxt'", ALEditText.class);
        target.mSmsCodeTitle = Utils.findRequiredViewAsType(source, R.id.smsCodeTitle, "field 'mSmsCodeTitle'", TextView.class);
        target.mCodeTxt = Utils.findRequiredViewAsType(source, R.id.codeTxt, "field 'mCodeTxt'", ALEditText.class);
        target.mCodeDivider = Utils.findRequiredView(source, R.id.codeDivider, "field 'mCodeDivider'");
        // A view with both a field and a click method is looked up once, cast for the field,
        // stored for unbind and then given its listener.
        View view = Utils.findRequiredView(source, R.id.leftTime, "field 'mLeftTime' and method 'onClick'");
        target.mLeftTime = Utils.castView(view, R.id.leftTime, "field 'mLeftTime'", TextView.class);
        leftTimeView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap
        // does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPwdTitle = Utils.findRequiredViewAsType(source, R.id.pwdTitle, "field 'mPwdTitle'", TextView.class);
        target.mPwdTxt = Utils.findRequiredViewAsType(source, R.id.pwdTxt, "field 'mPwdTxt'", ALEditText.class);
        // The local view is reused for each clickable view in turn.
        view = Utils.findRequiredView(source, R.id.pwdToggle, "field 'mPwdToggle' and method 'onClick'");
        target.mPwdToggle = Utils.castView(view, R.id.pwdToggle, "field 'mPwdToggle'", ImageView.class);
        pwdToggleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commitBtn, "field 'mCommitBtn' and method 'onClick'");
        target.mCommitBtn = Utils.castView(view, R.id.commitBtn, "field 'mCommitBtn'", TextView.class);
        commitBtnView = view;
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
        // target is nulled at the end of this method, so this check makes a repeated unbind fail
        // instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAccountTxt = null;
        target.mSmsCodeTitle = null;
        target.mCodeTxt = null;
        target.mCodeDivider = null;
        target.mLeftTime = null;
        target.mPwdTitle = null;
        target.mPwdTxt = null;
        target.mPwdToggle = null;
        target.mCommitBtn = null;

        // Removing the listeners releases the anonymous classes that capture the fragment.
        leftTimeView.setOnClickListener(null);
        leftTimeView = null;
        pwdToggleView.setOnClickListener(null);
        pwdToggleView = null;
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;

        this.target = null;
    }
}
