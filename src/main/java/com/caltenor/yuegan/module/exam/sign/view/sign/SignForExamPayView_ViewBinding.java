/*
 * Binds the pay summary's eleven views into the target and nulls them all on unbind. It attaches
 * no listeners of its own; the about-fee listener is set by the view itself.
 */
package com.caltenor.yuegan.module.exam.sign.view.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class SignForExamPayView_ViewBinding<T extends SignForExamPayView> implements Unbinder {
    protected T target;

    /**
     * Ids shared with other sign-up views, such as nameEdit and phoneEdit, are typed as TextView
     * here, while SignForExamNameInfoView_ViewBinding requires ALEditText. Each binding searches
     * only its own source view.
     */
    public SignForExamPayView_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of another type throws during construction, and the quoted field
        // name is used to describe the failure.
        target.mFeeTxt = Utils.findRequiredViewAsType(source, R.id.feeTxt, "field 'mFeeTxt'", TextView.class);
        target.mInstitutionTxt = Utils.findRequiredViewAsType(source, R.id.institutionTxt, "field 'mInstitutionTxt'", TextView.class);
        target.mGradeTxt = Utils.findRequiredViewAsType(source, R.id.gradeTxt, "field 'mGradeTxt'", TextView.class);
        target.mAvatarImage = Utils.findRequiredViewAsType(source, R.id.avatarImage, "field 'mAvatarImage'", ImageView.class);
        target.mWarrentImage = Utils.findRequiredViewAsType(source, R.id.warrentImage, "field 'mWarrentImage'", ImageView.class);
        target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'mNameEdit'", TextView.class);
        target.mGenderEdit = Utils.findRequiredViewAsType(source, R.id.genderEdit, "field 'mGenderEdit'", TextView.class);
        target.mBirthdayTxt = Utils.findRequiredViewAsType(source, R.id.birthdayTxt, "field 'mBirthdayTxt'", TextView.class);
        target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'mPhoneEdit'", TextView.class);
        target.mAboutFee = Utils.findRequiredViewAsType(source, R.id.aboutFee, "field 'mAboutFee'", TextView.class);
        target.mExamId = Utils.findRequiredViewAsType(source, R.id.examId, "field 'mExamId'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind because the target is cleared only at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mFeeTxt = null;
        target.mInstitutionTxt = null;
        target.mGradeTxt = null;
        target.mAvatarImage = null;
        target.mWarrentImage = null;
        target.mNameEdit = null;
        target.mGenderEdit = null;
        target.mBirthdayTxt = null;
        target.mPhoneEdit = null;
        target.mAboutFee = null;
        target.mExamId = null;

        // After this, the binding holds no reference to the view.
        this.target = null;
    }
}
