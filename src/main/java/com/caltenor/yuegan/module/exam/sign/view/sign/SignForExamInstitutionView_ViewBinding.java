/*
 * Binds the institution and grade texts and their two layouts into the target, and nulls all four
 * on unbind, after which the binding can't be reused.
 */
package com.caltenor.yuegan.module.exam.sign.view.sign;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class SignForExamInstitutionView_ViewBinding<T extends SignForExamInstitutionView> implements Unbinder {
    protected T target;

    /**
     * Each required lookup throws if its id is missing or has another view type, so a partly
     * matching layout fails here rather than later.
     */
    public SignForExamInstitutionView_ViewBinding(T target, View source) {
        this.target = target;

        target.mInstitutionTxt = Utils.findRequiredViewAsType(source, R.id.institutionTxt, "field 'mInstitutionTxt'", TextView.class);
        target.mInstitutionPLayout = Utils.findRequiredViewAsType(source, R.id.institutionPLayout, "field 'mInstitutionPLayout'", RelativeLayout.class);
        target.mGradeTxt = Utils.findRequiredViewAsType(source, R.id.gradeTxt, "field 'mGradeTxt'", TextView.class);
        target.mGradeLayout = Utils.findRequiredViewAsType(source, R.id.gradeLayout, "field 'mGradeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind, since the target is cleared only at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mInstitutionTxt = null;
        target.mInstitutionPLayout = null;
        target.mGradeTxt = null;
        target.mGradeLayout = null;

        this.target = null;
    }
}
