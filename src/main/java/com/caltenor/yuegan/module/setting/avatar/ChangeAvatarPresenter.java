package com.caltenor.yuegan.module.setting.avatar;

import android.content.Context;
import android.text.TextUtils;

import com.caltenor.base.module.account.AccountManager;
import com.caltenor.base.module.api.manager.TeacherApiManager;
import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.proto.Data;
import com.caltenor.yuegan.guide.VideoPicker;
import com.fugue.dosomi.k12.kjb.teacher.R;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Uploads a picked image and saves its URL as the teacher's avatar (teacher/updateProfile).
 */
public class ChangeAvatarPresenter extends BasePresenter<ChangeAvatarView> {
    private Subscription uploadSubscription;

    public ChangeAvatarPresenter(Context context, ChangeAvatarView view) {
        super(context, view);
    }

    /**
     * An empty path or a missing cached teacher saves nothing. The cached teacher gets the new
     * avatar only once the upload has returned its URL.
     */
    public void uploadAvatar(String path) {
        final Data.Teacher teacher = AccountManager.getInstance().getTeacher();
        if (TextUtils.isEmpty(path) || teacher == null) {
            return;
        }
        showContent();
        if (uploadSubscription != null) {
            uploadSubscription.unsubscribe();
        }
        // The upload reports its URL on the uploader's thread; the profile request is made on the
        // main thread, whose looper the request handler needs.
        uploadSubscription = VideoPicker.uploadImage(path)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(url -> {
                    teacher.avatar = url;
                    AccountManager.getInstance().setTeacher(teacher);
                    return TeacherApiManager.getInstance().updateTeacherProfileRX(teacher);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> onSaved(), error -> showError(error.getMessage()));
    }

    private void onSaved() {
        showLoading();
        onSuccess2(getContext().getString(R.string.TxtModifySuccess));
    }

    /**
     * Called from the fragment's onDestroy (the base layer's rotated names).
     */
    @Override
    public void onCreate() {
        if (uploadSubscription != null) {
            uploadSubscription.unsubscribe();
        }
        super.onCreate();
    }

    @Override
    public void onResume2() {

    }

    @Override
    public void onPause2() {

    }

    @Override
    public void onStop2() {

    }

    @Override
    public void onDestroy2() {

    }
}
