/*
 * Base activity that wires swipe-back gestures, a loading dialog and a layout picked by the
 * subclass into the Android lifecycle. onCreate calls initLayoutId before setContentView, so
 * subclasses must set layoutId there. The dialog is built before initData runs, so initData may
 * already call showLoading. findViewById falls back to the swipe-back helper's views. onResume
 * records the activity in ActivityHolder, and onDestroy dismisses the dialog and drops both the
 * dialog and the helper.
 */
package com.caltenor.afdl.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.afdl.views.dialog.BaseDialog;
import com.caltenor.afdl.views.dialog.ContentDialog;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

public abstract class BaseActivity extends FragmentActivity {

    private SwipeBackActivityHelper swipeBackHelper;
    /**
     * Stays zero until initLayoutId sets it, and onCreate passes it straight to setContentView.
     */
    public int layoutId = 0;

    private String className;

    public abstract void initLayoutId();

    public abstract void initData(Bundle savedInstanceState);


    protected BaseDialog loadingDialog;


    public void addFragment(int containerId, Fragment fragment) {
        // commitAllowingStateLoss lets the add run even after the activity state has been saved,
        // but the add is not kept if that state is later restored.
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }


    /**
     * 设置滑动返回是否可用
     *
     * @param enabled
     */
    public void setSwipeEnabled(boolean enabled) {
        getSwipeBackLayout().setEnableGesture(enabled);
    }

    /**
     * 设置页面为竖屏模式
     */
    public void setPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    protected void initLoadingDialog() {
        loadingDialog = new ContentDialog(this);
    }

    public String getClassName() {
        return className;
    }

    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // A view the normal lookup cannot find is looked up through the swipe-back helper; after
        // onDestroy the helper is null, so only the normal lookup is used.
        if (v == null && swipeBackHelper != null)
            return swipeBackHelper.findViewById(id);
        return v;
    }


    public SwipeBackLayout getSwipeBackLayout() {
        // Throws NullPointerException before onCreate or after onDestroy, because the helper is
        // null then; setSwipeEnabled goes through this getter too.
        return swipeBackHelper.getSwipeBackLayout();
    }

    public void goneView(View view) {
        if (view != null)
            view.setVisibility(View.GONE);
    }

    public void inVisibleView(View view) {
        if (view != null)
            view.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackHelper = new SwipeBackActivityHelper(this);
        swipeBackHelper.onActivityCreate();
        initLayoutId();
        setContentView(layoutId);
        initLoadingDialog();
        initData(savedInstanceState);
        // Set only after initData returns, so getClassName gives null while initData runs.
        className = this.getClass().getSimpleName();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        swipeBackHelper = null;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The helper's own post-create step runs only after the framework's onPostCreate has
        // finished.
        swipeBackHelper.onPostCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //保存当前Activity的引用
        ActivityHolder.getInstance().setActivity(this);
    }

    public void showView(View view) {
        if (view != null)
            view.setVisibility(View.VISIBLE);
    }

}
