/*
 * Butter Knife binding that fills SignUpForExamTitleView's four step layouts and three divider
 * views from a source view, then clears them on unbind. The constructor looks up each view by id,
 * and unbind nulls the same fields and drops the target, so a second unbind call throws.
 */
package com.caltenor.yuegan.module.exam.sign.view.sign;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class SignUpForExamTitleView_ViewBinding<T extends SignUpForExamTitleView> implements Unbinder {
    protected T target;

    public SignUpForExamTitleView_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a RelativeLayout,
        // and names the field in its message.
        target.mStep1Layout = Utils.findRequiredViewAsType(source, R.id.step1Layout, "field 'mStep1Layout'", RelativeLayout.class);
        target.mStep2Layout = Utils.findRequiredViewAsType(source, R.id.step2Layout, "field 'mStep2Layout'", RelativeLayout.class);
        target.mStep3Layout = Utils.findRequiredViewAsType(source, R.id.step3Layout, "field 'mStep3Layout'", RelativeLayout.class);
        target.mStep4Layout = Utils.findRequiredViewAsType(source, R.id.step4Layout, "field 'mStep4Layout'", RelativeLayout.class);
        // Dividers are bound as plain View, with no type check.
        target.mDivide4 = Utils.findRequiredView(source, R.id.divide4, "field 'mDivide4'");
        target.mDivide3 = Utils.findRequiredView(source, R.id.divide3, "field 'mDivide3'");
        target.mDivide2 = Utils.findRequiredView(source, R.id.divide2, "field 'mDivide2'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mStep1Layout = null;
        target.mStep2Layout = null;
        target.mStep3Layout = null;
        target.mStep4Layout = null;
        target.mDivide4 = null;
        target.mDivide3 = null;
        target.mDivide2 = null;

        this.target = null;
    }
}
