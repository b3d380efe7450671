/*
 * Binds ChangePwdFragment's seven view fields: three password EditTexts, their three LinearLayout
 * containers and the modify button. Only the modify button gets a click listener, which calls
 * target.onClick with no argument, so that view alone is kept for unbind to detach. unbind nulls
 * every fragment field and then target, so a second call throws IllegalStateException.
 */
package com.caltenor.yuegan.module.account.pwd;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class ChangePwdFragment_ViewBinding<T extends ChangePwdFragment> implements Unbinder {
    protected T target;

    private View modifyBtnView;

    public ChangePwdFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class. The quoted text names the field in that error.
        target.mOldPwdEditView = Utils.findRequiredViewAsType(source, R.id.oldPwdEditView, "field 'mOldPwdEditView'", EditText.class);
        target.mOldPwdLayout = Utils.findRequiredViewAsType(source, R.id.oldPwdLayout, "field 'mOldPwdLayout'", LinearLayout.class);
        target.mNewPwdEditView = Utils.findRequiredViewAsType(source, R.id.newPwdEditView, "field 'mNewPwdEditView'", EditText.class);
        target.mNewPwdLayout = Utils.findRequiredViewAsType(source, R.id.newPwdLayout, "field 'mNewPwdLayout'", LinearLayout.class);
        target.mNewPwdAgainEditView = Utils.findRequiredViewAsType(source, R.id.newPwdAgainEditView, "field 'mNewPwdAgainEditView'", EditText.class);
        target.mNewPwdAgainLayout = Utils.findRequiredViewAsType(source, R.id.newPwdAgainLayout, "field 'mNewPwdAgainLayout'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.modifyBtn, "field 'mModifyBtn' and method 'onClick'");
        target.mModifyBtn = Utils.castView(view, R.id.modifyBtn, "field 'mModifyBtn'", TextView.class);
        modifyBtnView = view;
        // The debouncing listener drops repeat taps that arrive in quick succession, so a fast
        // double tap starts a single password change.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mOldPwdEditView = null;
        target.mOldPwdLayout = null;
        target.mNewPwdEditView = null;
        target.mNewPwdLayout = null;
        target.mNewPwdAgainEditView = null;
        target.mNewPwdAgainLayout = null;
        target.mModifyBtn = null;

        modifyBtnView.setOnClickListener(null);
        modifyBtnView = null;

        this.target = null;
    }
}
