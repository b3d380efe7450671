/*
 * Shows a summary of the sign-up details and the fee; tapping the about-fee text opens a fee
 * manual page in a web view. The static openFeeManual is also called by FeeManualClickListener.
 */
package com.caltenor.yuegan.module.exam.sign.view.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.WebViewActivity;
import com.caltenor.yuegan.module.exam.sign.view.BaseView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class SignForExamPayView extends BaseView {
    @BindView(R.id.feeTxt)
    public TextView mFeeTxt;
    @BindView(R.id.institutionTxt)
    public TextView mInstitutionTxt;
    @BindView(R.id.gradeTxt)
    public TextView mGradeTxt;
    @BindView(R.id.avatarImage)
    public ImageView mAvatarImage;
    @BindView(R.id.warrentImage)
    public ImageView mWarrentImage;
    @BindView(R.id.nameEdit)
    public TextView mNameEdit;
    @BindView(R.id.genderEdit)
    public TextView mGenderEdit;
    @BindView(R.id.birthdayTxt)
    public TextView mBirthdayTxt;
    @BindView(R.id.phoneEdit)
    public TextView mPhoneEdit;
    @BindView(R.id.aboutFee)
    public TextView mAboutFee;
    @BindView(R.id.examId)
    public TextView mExamId;

    public SignForExamPayView(View view) {
        super(view);
        // Relies on super(view) having bound mAboutFee, otherwise this call would hit a null
        // field.
        mAboutFee.setOnClickListener(SignForExamPayClickListener.getInstance());
    }

    /**
     * The view argument is unused; the page opens from whichever activity ActivityHolder currently
     * returns.
     */
    public static void openFeeManual(View view) {
        WebViewActivity.start(ActivityHolder.getInstance().getActivity(), "http://mt.exam-app.example/h5/fee_manual.html", "");
    }
}
