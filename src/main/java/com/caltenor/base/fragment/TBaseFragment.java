/*
 * Base fragment that ties a presenter of type P, ButterKnife view binding, analytics page tracking
 * and Rx subscriptions to the fragment lifecycle. initData binds views into rootView, installs a
 * touch listener that hides the soft keyboard, then calls the subclass's initView and
 * setupListeners in that order. The lifecycle overrides forward each stage to the presenter when
 * one is set, and report page start and end under the class's simple name. On destroy the fragment
 * is handed to the application's instance watcher, the presenter is torn down through onCreate,
 * views are unbound and all tracked subscriptions are cancelled.
 */
package com.caltenor.base.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caltenor.afdl.lifecycle.LifecycleCallback;
import com.caltenor.afdl.ui.fragment.BaseFragment;
import com.caltenor.afdl.utils.BitmapUtils;
import com.caltenor.afdl.utils.input.KeyboardUtils;
import com.caltenor.base.widget.toast.ToastHelper;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.utils.PermissionUtils;
import com.caltenor.base.utils.SubscriptionManager;
import com.caltenor.config.MApplication;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.guide.PhotoCapture;
import com.caltenor.yuegan.module.player.PlayerEvent;
import com.caltenor.afdl.views.dialog.ContentDialog;
import com.umeng.analytics.MobclickAgent;
import com.watcher.core.InstanceWatcher;

import rx.Subscription;

public abstract class TBaseFragment<P extends LifecycleCallback> extends BaseFragment {


    /**
     * Simple name of the concrete subclass, so each subclass is reported as its own analytics
     * page; onPageStart in onResume and onPageEnd in onPause pair on this same string.
     */
    private final String pageName = getClass().getSimpleName();

    /**
     * May stay null; every lifecycle forward checks for null before calling it.
     */
    protected P presenter;
    private SubscriptionManager subscriptions = new SubscriptionManager();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The watcher may be absent, so the fragment is only registered when the application
        // returns one.
        InstanceWatcher watcher = MApplication.getInstanceWatcher();
        if (watcher != null) {
            watcher.watch(this);
        }
        if (presenter != null) {
            // onCreate is the presenter's teardown hook here; for BasePresenter it drops the
            // context and view and destroys its request handlers.
            presenter.onCreate();
        }
        // unbinder is assigned only in initData, so initData must have run before the fragment is
        // destroyed.
        unbinder.unbind();
        super.onDestroy();
        // Cancels every Rx subscription registered through addSubscription.
        subscriptions.unsubscribeAll();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseResources();
        onViewCleanup();
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    protected void initLoadingDialog() {
        loadingDialog = new ContentDialog(getActivity());
    }

    public void initViews() {
    }

    public void onViewCleanup() {
    }

    /**
     * Assigned by initData and released in onDestroy.
     */
    private Unbinder unbinder;

    @Override
    public void initData(Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, rootView);
        // 如果需要监听点外部关闭键盘这里需要进行设置
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the keyboard on any touch of the root view and returns false, so the touch
                // still reaches other handlers.
                return hideKeyboardOnTouch(v, event);
            }
        });
        // Subclass setup runs after binding so injected views are already populated, and listeners
        // are attached last.
        initView(savedInstanceState);
        setupListeners();
    }

    @Override
    public void showError(String error) {
        ToastHelper.getInstance().showError(error);
    }

    @Override
    public void showToast(String tips) {
        ToastHelper.getInstance().show(tips);
    }

    public void onEventMainThread(PlayerEvent<TeacherColumn.ColumnTermList> event) {
        // Events arriving while the fragment is not resumed are ignored.
        if (!isResumed()) {
            return;
        }
    }

    @Override
    public void onReady() {

    }

    public boolean isNeedLoad() {
        return false;
    }

    @Override
    public void onPrepare() {

    }

    public Drawable getDefaultDrawable() {
        return null;
    }

    /**
     * Stores the subscription under tag in the shared manager so onDestroy can cancel it.
     */
    public void addSubscription(String tag, Subscription subscription) {
        subscriptions.add(tag, subscription);
    }

    /**
     * @param v
     * @param event Use this to hide keyboard when user click outside of edit text
     * @return 是否消耗掉该事件
     */
    boolean hideKeyboardOnTouch(View v, MotionEvent event) {
        KeyboardUtils.hideKeyboard(getActivity());
        return false;
    }

    protected void setupListeners() {
    }

    @Override
    public void takePhoto() {
        // Without camera permission, permission is requested with request code 101 instead of
        // capturing; the capture itself uses request code 1014.
        if (PermissionUtils.hasPermission(getActivity(), "android.permission.CAMERA")) {
            PhotoCapture.capturePhoto(this, 1014);
        } else {
            PermissionUtils.requestPermission(getActivity(), "android.permission.CAMERA", 101);
        }
    }

    @Override
    public void onCameraResult(Intent data, int requestCode) {
        // Reads the path PhotoCapture recorded for the last capture, compresses that image and
        // passes the result to loadImage; the intent and request code are not used.
        String photoPath = PhotoCapture.getCurrentPhotoPath();
        loadImage(BitmapUtils.compressImage(getActivity(), photoPath));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onResume2();
        }
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onPause2();
        }
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStop2();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onDestroy2();
        }
    }

    public abstract void initView(Bundle savedInstanceState);
}
