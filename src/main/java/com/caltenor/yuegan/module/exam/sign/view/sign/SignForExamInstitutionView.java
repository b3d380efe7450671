/*
 * Holds the institution and grade rows of a sign-up step and makes each row's height half the
 * screen width.
 */
package com.caltenor.yuegan.module.exam.sign.view.sign;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caltenor.base.utils.DisplayUtils;
import com.caltenor.yuegan.module.exam.sign.view.BaseView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class SignForExamInstitutionView extends BaseView {
    @BindView(R.id.institutionTxt)
    public TextView mInstitutionTxt;
    @BindView(R.id.institutionPLayout)
    public RelativeLayout mInstitutionPLayout;
    @BindView(R.id.gradeTxt)
    public TextView mGradeTxt;
    @BindView(R.id.gradeLayout)
    public RelativeLayout mGradeLayout;

    public SignForExamInstitutionView(View view) {
        super(view);
        // These fields are read right after super(view), so that call must already have bound
        // them. A screen 1080 px wide gives each layout 540 px.
        mInstitutionPLayout.getLayoutParams().height = (int) (DisplayUtils.getScreenWidth(view.getContext()) / 2f);
        mGradeLayout.getLayoutParams().height = (int) (DisplayUtils.getScreenWidth(view.getContext()) / 2f);
    }
}
