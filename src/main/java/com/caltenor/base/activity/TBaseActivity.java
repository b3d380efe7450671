/*
 * Abstract base for app screens that removes the title bar, fixes portrait orientation and
 * registers each screen on an event bus in onCreate. Broadcast ActivityEvents can then close one
 * named screen, every screen, or every screen except the top one. finish unregisters the screen,
 * hides the loading dialog and then runs the onFinishCleanup hook, while onDestroy unregisters
 * again and empties the swipe-back layout. Activity results go to the social login and share
 * handlers before the superclass, and pause and resume are reported to the analytics agent.
 * Subclasses supply initViews, which initData forwards to.
 */
package com.caltenor.base.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.caltenor.afdl.sns.SnsManager;
import com.caltenor.afdl.ui.activity.BaseActivity;
import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.module.event.ActivityEvent;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.module.event.LocalDataChangedEvent;
import com.caltenor.base.utils.PermissionUtils;
import com.caltenor.config.MApplication;
import com.caltenor.yuegan.ui.activity.MainActivity;
import com.caltenor.afdl.views.dialog.ContentDialog;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.umeng.analytics.MobclickAgent;

public abstract class TBaseActivity extends BaseActivity {

    /**
     * 初始化数据，交给 initViews 处理
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    public void closeIfTarget(ActivityEvent event) {
        // The payload must be a String naming the target screen; a null payload leaves this screen
        // open.
        if (event.data != null) {
            // Closes only the screen whose getClassName() equals the payload.
            if (((String) event.data).equals(getClassName())) {
                finish();
            }
        }
    }

    @Override
    public void setPortrait() {
        //永久竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Called from initData with the same bundle; subclasses find and set up their views here.
     */
    public abstract void initViews(Bundle savedInstanceState);

    /**
     * 收到新app版本提醒
     *
     * @param event
     */
    public void onAppUpdateEvent(ActivityEvent event) {
    }


    @Override
    protected void initLoadingDialog() {
        // Supplies a ContentDialog as the inherited loadingDialog.
        loadingDialog = new ContentDialog(this);
    }

    /**
     * 销毁界面
     */
    @Override
    public void finish() {
        // Unregistering before super.finish stops further bus events from reaching a closing
        // screen; onDestroy repeats the unregister later.
        EventBusManager.getInstance().unregister(this);
        super.finish();
        // The dialog is hidden after super.finish, and the subclass hook runs last, when the
        // screen is already finishing.
        hideLoading();
        onFinishCleanup();
    }

    /**
     * 去掉标题栏
     */
    public void requestNoTitle() {
        // Window features must be requested before any content is set, which is why onCreate calls
        // this ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

    }


    /**
     * 销毁之前的操作，子类复写时如需父类操作，应执行super
     */
    public void onFinishCleanup() {
        //此处留空子类复写
    }

    /**
     * 收到关闭当前activity
     */
    public void closeActivity() {
        finish();
    }

    /**
     * 收到关闭activity，非当前界面时关闭
     */
    public void closeWithoutTop() {
        // Every registered screen except the one ActivityHolder reports as current closes, so an
        // event of this type leaves only the top screen open.
        if (!ActivityHolder.getInstance().isCurrentActivity(this)) {
            finish();
        }
    }

    public void requestStoragePermission() {
        if (!PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Asks only when the permission is not yet granted; request code 101 comes back
            // through onRequestPermissionsResult, which forwards it to PermissionUtils.
            PermissionUtils.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 101);
        }
    }


    public void showStatusBar() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Clears only the fullscreen bit and keeps every other flag, then also clears the
        // no-limits layout flag.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    //状态栏设为白色
    public void setStatusBarWhite() {
        // Makes the status bar translucent with the white colour and switches its icons to the
        // light-mode style.
        QMUIStatusBarHelper.translucent(this, MApplication.getInstance().getColorValue(R.color.white));
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request code, goes to both social handlers before the
        // superclass sees it.
        SnsManager.getInstance().handleLoginResult(requestCode, resultCode, data);
        SnsManager.getInstance().handleShareResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title request must come before super.onCreate. Bus registration follows creation
        // and orientation, the setupAfterCreate hook runs after that, and swipe-back is turned off
        // last.
        requestNoTitle();
        super.onCreate(savedInstanceState);
        setPortrait();
        EventBusManager.getInstance().register(this);
        setupAfterCreate();
        setSwipeEnabled(false);
    }

    @Override
    protected void onDestroy() {
        EventBusManager.getInstance().unregister(this);
        // Empties the swipe-back container before super.onDestroy runs.
        getSwipeBackLayout().removeAllViews();
        super.onDestroy();
    }

    public void onEventMainThread(ActivityEvent event) {
        // Each listed event type maps to one action; any other type does nothing.
        switch (event.type) {
            case ACTIVITY_EVENT_TYPE_CLOSE:
                closeActivity();
                break;
            case ACTIVITY_EVENT_TYPE_CLOSE_WITHOUT_TOP:
                closeWithoutTop();
                break;
            case ACTIVITY_EVENT_TYPE_CLOSE_SPEC:
                closeIfTarget(event);
                break;
            case ACTIVITY_EVENT_TYPE_APP_UPDATE:
                onAppUpdateEvent(event);
                break;
            // Every screen whose class name differs from MainActivity's simple name closes, so
            // only that screen remains.
            case ACTIVITY_EVENT_TYPE_GOTO_RECOMMEND:
                //非主界面收到后关闭
                if (!MainActivity.class.getSimpleName().equals(getClassName())) {
                    finish();
                }
                break;
        }
    }

    public void onEventMainThread(LocalDataChangedEvent event) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to the analytics agent after the superclass; onResume reports the
        // matching resume.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results after super so that PermissionUtils can match them to requests such as
        // code 101 above.
        PermissionUtils.onRequestResult(requestCode,permissions,grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Empty hook that runs near the end of onCreate, after bus registration; subclasses override
     * it.
     */
    protected void setupAfterCreate() {
    }
}
