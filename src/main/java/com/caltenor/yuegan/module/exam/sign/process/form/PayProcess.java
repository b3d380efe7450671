/*
 * Confirmation and payment step: setData takes the exam info and fills the summary fields with
 * HTML-formatted strings for birthday, gender, grade, phone, fee, name, institution and exam
 * number, plus the ID card and photo images whose paths the presenter holds. The payment menu is
 * built once from bindView during construction; its two pay buttons hide the menu and ask the
 * presenter for a pay token, true for wechat_pay and false for ali_pay, and showPayDialog anchors
 * the menu at the bottom of the root view.
 */
package com.caltenor.yuegan.module.exam.sign.process.form;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.proto.Data;
import com.caltenor.yuegan.guide.GenderHelper;
import com.caltenor.yuegan.guide.ScoreFormatter;
import com.caltenor.yuegan.module.exam.sign.SignForExamPresenter;
import com.caltenor.yuegan.module.exam.sign.process.SignProcess;
import com.caltenor.yuegan.module.exam.sign.view.sign.SignForExamPayView;
import com.caltenor.yuegan.ui.views.menu.MenuPopupWindow;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class PayProcess extends SignProcess<SignForExamPayView, Data.ExamInfo> {

    private MenuPopupWindow payDialog;

    public PayProcess(Context context, SignForExamPresenter host, SignForExamPayView signForExamPayView) {
        super(context, host, signForExamPayView);
    }

    private void fillPayInfo() {
        // Needs data.profile, data.gradeInfo and data.institution to be non-null; each value is
        // inserted into a format string and rendered through Html.fromHtml.
        view.mBirthdayTxt.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmBirthday, data.profile.birthday)));
        view.mGenderEdit.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmGender, GenderHelper.getGenderText(data.profile.gender))));
        view.mGradeTxt.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmName, data.gradeInfo.name)));
        view.mPhoneEdit.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmPhone, data.profile.mobile)));
        // Paths come from the presenter; loadImage treats values not starting with http as local
        // files.
        loadImage(host.idCardPath, view.mWarrentImage);
        loadImage(host.photoPath, view.mAvatarImage);
        // The cost is formatted by ScoreFormatter.formatWithSign and concatenated with an empty
        // string so it is passed as a String argument.
        view.mFeeTxt.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmFee, "" + ScoreFormatter.formatWithSign(data.cost))));
        view.mNameEdit.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmName, "" + data.profile.stuName)));
        view.mInstitutionTxt.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmInstitution, (data.institution.name))));
        view.mGradeTxt.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmGrade, (data.gradeInfo.name))));
        view.mExamId.setText(Html.fromHtml(getContext().getString(R.string.TxtExamId, (data.examNo))));

    }

    private void buildPayDialog() {

        // Built only once; later calls reuse the same menu and listeners.
        if (payDialog == null) {
            View payDialogContent = View.inflate(getContext(),
                    R.layout.pay_menu, null);

            payDialogContent.findViewById(R.id.wechat_pay)
                    .setOnClickListener(new DebouncedClickListener(1000) {
                        @Override
                        public void onDebouncedClick(View v) {
                            payDialog.hideAnimated();
                            if (null != data)
                                host.requestPayToken(true);
                        }

                    });
            payDialogContent.findViewById(R.id.ali_pay)
                    .setOnClickListener(new DebouncedClickListener(1000) {
                        @Override
                        public void onDebouncedClick(View v) {
                            payDialog.hideAnimated();
                            if (null != data)
                                host.requestPayToken(false);
                        }

                    });
            payDialogContent.findViewById(R.id.cancel_btn)
                    .setOnClickListener(this::dismissDialog);
            payDialog = new MenuPopupWindow(getContext(),
                    payDialogContent);
        }
    }

    void dismissDialog(View view) {
        payDialog.dismiss();
    }

    @Override
    public void setData(Data.ExamInfo data) {
        super.setData(data);
        fillPayInfo();
    }

    @Override
    protected void bindView(SignForExamPayView view) {
        // Runs during construction, so payDialog is ready before showPayDialog or dismissDialog
        // can be called.
        buildPayDialog();
    }

    public void showPayDialog() {
        payDialog.showAtBottom(view.getRootView());
    }
}
