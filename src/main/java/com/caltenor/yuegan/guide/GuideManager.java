/*
 * Runs three one-time guide pages (demo intro, verification and homework), each opened in
 * WebViewActivity for a result. The singleton reads each page's shown flag from preferences when
 * it is created. A tryShow method opens its page only if its flag is false, sets the flag in
 * memory at once, saves it to preferences in the background and returns whether the page was
 * opened. The open methods can be called directly to show a page again without touching any flag.
 */
package com.caltenor.yuegan.guide;

import android.support.v4.app.Fragment;

import com.caltenor.afdl.utils.PreferenceManager;
import com.caltenor.base.activity.WebViewActivity;
import com.caltenor.yuegan.rx.RxTransformers;

import rx.Observable;

public class GuideManager {
    private static final GuideManager instance = new GuideManager();

    public static GuideManager getInstance() {
        return instance;
    }

    private GuideManager() {
        videoGuideShown = PreferenceManager.getInstance().getBoolean("TEACHER_VIDEO_GUIDE_KEY", false);
        homeworkGuideShown = PreferenceManager.getInstance().getBoolean("TEACHER_NEW_HOME_WORK_GUIDE_KEY", false);
        authGuideShown = PreferenceManager.getInstance().getBoolean("TEACHER_AUTH_GUIDE_KEY", false);
    }

    public void openDemoIntro(Fragment fragment, boolean isRecord) {
        // With isRecord true the URL ends in teacher_demo_intro.html?isrecord=1; every tryShow
        // method passes true.
        String url = "http://mt.guideapp.example/h5/teacher_demo_intro.html";
        if (isRecord) {
            url = url + "?isrecord=1";
        }
        WebViewActivity.startForResult(fragment, url, "", 2002);
    }

    /**
     * Field initializers run before the constructor body whatever their position, so this true is
     * always replaced by the stored value.
     */
    private boolean videoGuideShown = true;

    public boolean tryShowDemoIntro(Fragment fragment) {
        boolean result = true;
        if (!videoGuideShown) {
            // The flag is set before the page opens and before the write finishes, so a second
            // call in the same process returns false even if the save lags.
            videoGuideShown = true;
            openDemoIntro(fragment, true);
            // The created Observable never emits; subscribing only runs the preference write on
            // the schedulers chosen by applySchedulers.
            Observable.create(subscriber -> PreferenceManager.getInstance().putBoolean("TEACHER_VIDEO_GUIDE_KEY", true)).compose(RxTransformers.applySchedulers()).subscribe();
        } else {
            result = false;
        }
        return result;
    }

    public void openVerifyPage(Fragment fragment, boolean isRecord) {
        String url = "http://mt.guideapp.example//h5/verify.html";
        if (isRecord) {
            url += "?isrecord=1";
        }
        WebViewActivity.startForResult(fragment, url, "", 2008);
    }

    private boolean authGuideShown = true;

    public boolean tryShowVerify(Fragment fragment) {
        boolean result = true;
        if (!authGuideShown) {
            authGuideShown = true;
            openVerifyPage(fragment, true);
            Observable.create(subscriber -> PreferenceManager.getInstance()
                .putBoolean("TEACHER_AUTH_GUIDE_KEY", true)).compose(RxTransformers.applySchedulers())
                .subscribe();
        }else{
            result = false;
        }
        return result;
    }

    public void openHomeworkPage(Fragment fragment, boolean isRecord) {
        String url = "http://mt.guideapp.example//h5/home-work.html";
        if (isRecord) {
            url += "?isrecord=1";
        }
        WebViewActivity.startForResult(fragment, url, "", 2007);
    }

    private boolean homeworkGuideShown = true;

    public boolean tryShowHomework(Fragment fragment) {
        boolean result = true;
        if (!homeworkGuideShown) {
            homeworkGuideShown = true;
            openHomeworkPage(fragment, true);
            Observable.create(subscriber -> PreferenceManager.getInstance()
                .putBoolean("TEACHER_NEW_HOME_WORK_GUIDE_KEY", true)).compose(RxTransformers.applySchedulers())
                .subscribe();

        } else {
            result = false;
        }
        return result;
    }
}
