/*
 * Holds the name, gender, birthday and phone inputs of a sign-up step as public fields, filled by
 * its binding class.
 */
package com.caltenor.yuegan.module.exam.sign.view.sign;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caltenor.yuegan.module.exam.sign.view.BaseView;
import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class SignForExamNameInfoView extends BaseView {
    @BindView(R.id.nameEdit)
    public ALEditText mNameEdit;
    /**
     * Gender and birthday are plain texts, each also exposed with its enclosing layout, while name
     * and phone are ALEditText fields.
     */
    @BindView(R.id.genderEdit)
    public TextView mGenderEdit;
    @BindView(R.id.genderLayout)
    public LinearLayout mGenderLayout;
    @BindView(R.id.birthdayTxt)
    public TextView mBirthdayTxt;
    @BindView(R.id.birthdayLayout)
    public LinearLayout mBirthdayLayout;
    @BindView(R.id.phoneEdit)
    public ALEditText mPhoneEdit;

    public SignForExamNameInfoView(View view) {
        super(view);
    }
}
