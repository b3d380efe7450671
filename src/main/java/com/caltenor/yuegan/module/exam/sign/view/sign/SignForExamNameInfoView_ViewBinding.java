/*
 * Binds the six name-info views from source into the target, typing nameEdit and phoneEdit as
 * ALEditText, and nulls them on unbind.
 */
package com.caltenor.yuegan.module.exam.sign.view.sign;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class SignForExamNameInfoView_ViewBinding<T extends SignForExamNameInfoView> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required and typed. The layout must hold an ALEditText for nameEdit and
     * phoneEdit and LinearLayouts for the gender and birthday rows, or construction throws.
     */
    public SignForExamNameInfoView_ViewBinding(T target, View source) {
        this.target = target;

        target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'mNameEdit'", ALEditText.class);
        target.mGenderEdit = Utils.findRequiredViewAsType(source, R.id.genderEdit, "field 'mGenderEdit'", TextView.class);
        target.mGenderLayout = Utils.findRequiredViewAsType(source, R.id.genderLayout, "field 'mGenderLayout'", LinearLayout.class);
        target.mBirthdayTxt = Utils.findRequiredViewAsType(source, R.id.birthdayTxt, "field 'mBirthdayTxt'", TextView.class);
        target.mBirthdayLayout = Utils.findRequiredViewAsType(source, R.id.birthdayLayout, "field 'mBirthdayLayout'", LinearLayout.class);
        target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'mPhoneEdit'", ALEditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mNameEdit = null;
        target.mGenderEdit = null;
        target.mGenderLayout = null;
        target.mBirthdayTxt = null;
        target.mBirthdayLayout = null;
        target.mPhoneEdit = null;

        // Clearing the target last keeps the guard above meaningful.
        this.target = null;
    }
}
