/*
 * Manages the avatar field of the exam sign-up form. A tap on the avatar image asks the host view
 * to take a photo. An authenticated student's stored photo is shown when the view is bound. The
 * chosen image string is kept as the process data.
 */
package com.caltenor.yuegan.module.exam.sign.process.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.caltenor.base.module.account.AccountManager;
import com.caltenor.yuegan.module.exam.sign.SignForExamPresenter;
import com.caltenor.yuegan.module.exam.sign.process.SignProcess;
import com.caltenor.yuegan.module.exam.sign.view.sign.SignForExamAvatarView;

public class AvatarProcess extends SignProcess<SignForExamAvatarView, String> {
    public AvatarProcess(Context context, SignForExamPresenter presenter, SignForExamAvatarView view) {
        super(context, presenter, view);
    }

    @Override
    protected void bindView(SignForExamAvatarView view) {
        data = new String();
        view.mAvatarImage.setOnClickListener(this::onAvatarClick);
        // This only displays the stored photo and leaves data empty, so hasAvatar stays false
        // until setAvatar is called.
        if (AccountManager.getInstance().isStudentAuthenticated() &&
                !TextUtils.isEmpty(AccountManager.getInstance().getStudent().authinfo.photoURL)) {
            loadImage(AccountManager.getInstance().getStudent().authinfo.photoURL, this.view.mAvatarImage);
        }
    }


    void onAvatarClick(View v) {
        host.getView().takePhoto();
    }

    public void setAvatar(String avatar) {
        this.data = avatar;
        loadImage(avatar, view.mAvatarImage);
    }

    /**
     * An empty string, which bindView sets, and null both count as no avatar.
     */
    public boolean hasAvatar() {
        return !TextUtils.isEmpty(data);
    }
}
