/*
 * Manages the warrant image field of the exam sign-up form. A tap on the image asks the host view
 * to take a photo. An authenticated student's stored ID-card photo is shown on bind. The chosen
 * image string is kept as the process data, and hasWarrant reports whether it is non-empty.
 */
package com.caltenor.yuegan.module.exam.sign.process.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.caltenor.base.module.account.AccountManager;
import com.caltenor.yuegan.module.exam.sign.SignForExamPresenter;
import com.caltenor.yuegan.module.exam.sign.process.SignProcess;
import com.caltenor.yuegan.module.exam.sign.view.sign.SignForExamWarrentView;

public class WarrantProcess extends SignProcess<SignForExamWarrentView, String> {
    public WarrantProcess(Context context, SignForExamPresenter presenter, SignForExamWarrentView view) {
        super(context, presenter, view);
    }

    @Override
    protected void bindView(SignForExamWarrentView view) {
        data = new String();
        view.mWarrentImage.setOnClickListener(this::onWarrantClick);
        // The stored photo is only displayed. data stays empty, so hasWarrant is false until
        // setWarrant supplies a value.
        if (AccountManager.getInstance().isStudentAuthenticated() &&
                !TextUtils.isEmpty(AccountManager.getInstance().getStudent().authinfo.idCardPhoto)) {
            loadImage(AccountManager.getInstance().getStudent().authinfo.idCardPhoto, this.view.mWarrentImage);
        }
    }


    void onWarrantClick(View v) {
        host.getView().takePhoto();
    }

    /**
     * This replaces the held value and reloads the image view with it.
     */
    public void setWarrant(String warrant) {
        this.data = warrant;
        loadImage(warrant, view.mWarrentImage);
    }

    /**
     * Both the empty string set in bindView and null count as missing.
     */
    public boolean hasWarrant() {
        return !TextUtils.isEmpty(data);
    }
}
