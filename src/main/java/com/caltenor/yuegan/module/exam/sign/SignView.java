/*
 * The contract between the sign-up presenter and its screen. Through it the presenter pushes exam
 * info, the action button's text, enabled state, visibility and background, toasts and loading,
 * and getFragment exposes the hosting fragment.
 */
package com.caltenor.yuegan.module.exam.sign;

import android.support.v4.app.Fragment;

import com.caltenor.afdl.request.RequestCallback;
import com.caltenor.proto.Data;

/**
 * 报名View
 */
public interface SignView extends RequestCallback {
    void showExamInfo(Data.ExamInfo info);

    void setActionEnabled(boolean enabled);

    void setActionVisible(boolean visible);

    void setActionBackground(int res);

    void setRequestType(int requestType);

    void setActionText(String text);

    void takePhoto();

    void showToast(String tips);

    void registerListeners();

    void showLoading();

    Fragment getFragment();
}
