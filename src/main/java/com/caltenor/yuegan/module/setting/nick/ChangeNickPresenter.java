/*
 * Saves a new nick name for the cached teacher. saveNick writes the name into that teacher and
 * caches it, then sends the whole teacher as a profile update; the result comes back on the main
 * thread to onSaved, or its message goes to showError. The one subscription field is shared by
 * saveNick, which replaces it, and onCreate, which cancels it.
 */
package com.caltenor.yuegan.module.setting.nick;

import android.content.Context;
import android.text.TextUtils;

import com.caltenor.base.module.account.AccountManager;
import com.caltenor.base.module.api.manager.TeacherApiManager;
import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.proto.Data;
import com.fugue.dosomi.k12.kjb.teacher.R;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Saves the typed nick name as the teacher's name (teacher/updateProfile).
 */
public class ChangeNickPresenter extends BasePresenter<ChangeNickView> {
    private Subscription saveSubscription;

    public ChangeNickPresenter(Context context, ChangeNickView view) {
        super(context, view);
    }

    /**
     * An empty name or a missing cached teacher saves nothing.
     */
    public void saveNick(String nick) {
        // The same cached object is changed and stored again here, before the request is sent, so
        // the cache shows the new name whatever the server answers.
        Data.Teacher teacher = AccountManager.getInstance().getTeacher();
        if (TextUtils.isEmpty(nick) || teacher == null) {
            return;
        }
        teacher.name = nick;
        AccountManager.getInstance().setTeacher(teacher);
        showContent();
        // A second save unsubscribes the first, so only the latest request reports back to onSaved
        // or showError.
        if (saveSubscription != null) {
            saveSubscription.unsubscribe();
        }
        saveSubscription = TeacherApiManager.getInstance().updateTeacherProfileRX(teacher)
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
        // Unsubscribing stops a pending save from reaching the view after it is torn down.
        if (saveSubscription != null) {
            saveSubscription.unsubscribe();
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
