package com.caltenor.yuegan.guide;

import android.text.TextUtils;

import com.caltenor.yuegan.module.exam.auth.AuthActivity;
import com.caltenor.yuegan.module.exam.homework.NewHomeworkActivity;

/**
 * ovt://charge
 * ovt://record_video
 * ovt://homeWork
 * ovt://verify
 * ovt://task_video_teacher
 */

public class DeepLinkRouter {

    private static DeepLinkRouter INSTANCE = new DeepLinkRouter();

    private final String chargeAction = "charge";
    private final String homeAction = "home";
    private final String webviewAction = "webview";

    private DeepLinkRouter() {

    }

    public static DeepLinkRouter getInstance() {
        return INSTANCE;
    }

    /**
     * Returns true for every known target, even those that launch nothing: charge, record_video
     * and task_video_teacher.
     */
    public boolean handleDeepLink(String url) {
        boolean result = false;
        if (!TextUtils.isEmpty(url) && url.contains("ovt://")) {
            String target = url.substring("ovt://".length());
            // Matching is by case-sensitive prefix, so "homeWorkList" also opens homework.
            if (target.startsWith(chargeAction)) {
                result = true;
            } else if (target.startsWith("record_video")) {
                result = true;
            } else if (target.startsWith("homeWork")) {
                NewHomeworkActivity.start();
                result = true;
            } else if (target.startsWith("verify")) {
                AuthActivity.launch();
                result = true;
            } else if (target.startsWith("task_video_teacher")) {
                result = true;
            }
        }

        return result;
    }
}
