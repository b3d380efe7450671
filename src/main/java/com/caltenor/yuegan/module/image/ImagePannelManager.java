/*
 * Keeps one ImageViewPannel for the whole process and overlays it on whichever activity asks to
 * show an image. show moves to that activity's UI thread through ShowPannelTask, which binds the
 * activity, adds the pannel once and loads the url. hide posts HidePannelTask to remove the
 * pannel. bindActivity, attachToActivity and detachPannel must keep the activity, pannel and
 * attached fields in step.
 */
package com.caltenor.yuegan.module.image;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.config.MApplication;

public class ImagePannelManager {

    private static final ImagePannelManager instance = new ImagePannelManager();

    private Activity activity;
    private ImageViewPannel pannel;
    /**
     * Set when the pannel is added to an activity's content and cleared only by detachPannel, so
     * the pannel is added again only after a detach.
     */
    private boolean attached = false;
    private Handler handler;

    private void attachToActivity(Activity activity) {
        if (!attached) {
            if (pannel == null) {
                // Created lazily with the application object as its context, so the one view can
                // be reused across activities.
                pannel = new ImageViewPannel(MApplication.initSdks());
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.
                    WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            activity.addContentView(pannel, params);
            attached = true;
        }
    }

    public void bindActivity(Activity target) {
        // A different activity detaches the pannel right away, so the next attach adds it to the
        // target.
        if (activity != null && activity != target) {
            detachPannel();
        }
        activity = target;
    }


    private ImagePannelManager() {
        // The no-argument Handler uses the looper of the thread that first loads this class,
        // because the instance is created statically.
        handler = new Handler();
    }

    public static ImagePannelManager getInstance() {
        return instance;
    }

    public void show(Activity target, String url, ImageViewPannel.ShareListener listener) {
        target.runOnUiThread(ShowPannelTask.create(this, target, url, listener));
    }

    public synchronized void hide() {
        handler.post(HidePannelTask.create(this));
    }

    void showInternal(Activity target, String url, ImageViewPannel.ShareListener listener) {
        bindActivity(target);
        attachToActivity(target);
        pannel.showImage(url, listener);
    }

    /**
     * Dismisses only when the pannel is visible and the bound activity is the current one. Returns
     * true only when it dismissed.
     */
    public boolean dismissIfVisible() {
        if (pannel != null && pannel.getVisibility() == View.VISIBLE && //面板可见,并且发起图片查看的页面上在界面中才消失使用中的图片查看器
                ActivityHolder.getInstance().isCurrentActivity(activity)
                ) {
            pannel.dismiss();//立刻关闭
            return true;
        } else {
            return false;
        }
    }

    void detachPannel() {
        if (pannel != null) {
            attached = false;
            activity = null;
            if (pannel.getParent() != null) {
                ((ViewGroup) pannel.getParent()).removeView(pannel);
            }
        }
    }
}
