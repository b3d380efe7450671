/*
 * Base pull-to-refresh list fragment that adds presenter lifecycle forwarding, analytics page
 * tracking, a shared empty-state view, a data-end footer and share-result callbacks on top of
 * BasePtrListViewFragment2. onCreateData looks up the layouts, styles the list and attaches the
 * footer, then calls the subclass's onViewCreated and initData in that order. After data changes,
 * updateEmptyState checks the adapter and shows or hides the empty container, taking its text and
 * icon from overridable hooks. Tapping the empty text reloads by hiding the empty state and
 * triggering a refresh. A handler delays refreshes, and it is cleared along with the share
 * callback when the view is destroyed.
 */
package com.caltenor.base.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caltenor.afdl.lifecycle.LifecycleCallback;
import com.caltenor.afdl.requestext.ExtendedRequestCallback;
import com.caltenor.afdl.sns.SnsManager;
import com.caltenor.afdl.sns.listener.SnsAuthListener;
import com.caltenor.afdl.ui.activity.BaseActivity;
import com.caltenor.afdl.ui.fragment.BasePtrListViewFragment2;
import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.widget.toast.ToastHelper;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.utils.common.CommonDrawables;
import com.caltenor.config.MApplication;
import com.caltenor.afdl.views.dialog.ContentDialog;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.umeng.analytics.MobclickAgent;

public abstract class TBasePtrListViewFragment<P extends LifecycleCallback>
        extends BasePtrListViewFragment2
        implements ExtendedRequestCallback {

    private final String pageName = getClass().getSimpleName();

    protected P presenter;
    private Unbinder unbinder;

    private RelativeLayout headerLayout;
    private RelativeLayout frameLayout;


    /**
     * Bound to the thread that constructs the fragment; its pending refresh posts are removed in
     * onDestroyView.
     */
    protected Handler handler = new Handler();
    /**
     * Delay in milliseconds used by scheduleRefresh.
     */
    private final int delayMillis = 500;

    /**
     * Text inside the data-end footer, hidden as soon as the footer is attached.
     */
    private View noMoreView;
    protected TextView emptyTextView;
    /**
     * Inflated lazily by createEmptyView and reused afterwards; null until then.
     */
    protected View emptyView2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view the parent class inflated; the unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void onShown() {

    }

    public void onHidden() {

    }


    @Override
    public void onDestroy() {
        // getInstanceWatcher is dereferenced directly here, so it must return a watcher whenever
        // this fragment is destroyed.
        MApplication.getInstanceWatcher().watch(this);
        if (presenter != null) {
            presenter.onCreate();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    public void onViewCleanup() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusManager.getInstance().unregister(this);
        // Drops the share callback so it no longer reaches this fragment after its view is gone,
        // and cancels any delayed refresh before subclass cleanup runs.
        shareCallback = null;
        handler.removeCallbacksAndMessages(null);
        onViewCleanup();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    @Override
    protected void initLoadingDialog() {
        loadingDialog = new ContentDialog(getActivity());
    }

    public abstract void onViewCreated(Bundle savedInstanceState);

    /**
     * Subclasses receive onViewCreated with the list already styled and the footer attached;
     * initData runs last to start loading.
     */
    @Override
    public void onCreateData(Bundle savedInstanceState) {
        // 根布局
        frameLayout = (RelativeLayout) getViewById(R.id.frame_parrent);
        headerLayout = (RelativeLayout) getViewById(R.id.header_layout);
        // 设置下拉刷新文字颜色
        setLoadingTextColor(getResources().getColor(R.color.default_ptr_desc_color));
        // 设置ListView的背景色
        getListView().setBackgroundColor(getResources().getColor(R.color.common_section_block_color));
        getPullToRefreshList().setBackgroundColor(getResources().getColor(R.color.common_section_block_color));
        // 设置空视图不可点击刷新
        getEmptyContainer().setClickable(false);
        // Item clicks go to this fragment, which the parent type handles as a listener.
        getListView().setOnItemClickListener(this);
        // 隐藏空视图
        hideEmptyState();
        // 设置ListView不显示分割线
        getListView().setFooterDividersEnabled(false);
        getListView().setHeaderDividersEnabled(false);
        // ListView的Item点击效果
        setListSelector(R.drawable.common_list_selector);
        // 新增数据尾部视图
        showError();
        // 回调
        onViewCreated(savedInstanceState);
        // 初始化数据
        initData();
    }

    /**
     * Adds the data-end footer to the list and hides its no-more text; each call adds another
     * footer, so it runs once from onCreateData.
     */
    private void showError() {
        View footerView = getDataEndView();
        noMoreView = footerView.findViewById(R.id.no_more_desc);
        getListView().addFooterView(footerView);
        hideView(noMoreView);
    }

    /**
     * 初始化请求数据
     */
    protected abstract void initData();

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
        // Enabling load-more calls onHidden and disabling it calls onShown, both empty hooks for
        // subclasses.
        if (enabled) {
            onHidden();
        } else {
            onShown();
        }
    }

    @Override
    public void hideEmptyState() {
        hideView(getEmptyContainer());
        hideView(emptyView2);
    }

    @Override
    public void initViews() {
    }

    public void reload() {
        hideEmptyState();
        refreshList();
    }

    @Override
    public void onRefreshData() {
        hideEmptyState();
        // A refresh hides the empty state and lets the subclass rebuild the footer through
        // createDefaultFooter.
        createDefaultFooter();
    }

    public void updateEmptyState() {
        // The list must already have an adapter when this runs.
        if (getListView().getAdapter().isEmpty()) {
            if (emptyTextView != null) {
                // Message and icon come from initListView and initPullToRefresh, so subclasses
                // override those to change the empty message; the icon sits above the text.
                emptyTextView.setText(initListView());
                emptyTextView.setCompoundDrawables(null, initPullToRefresh(), null, null);
                emptyView2.setClickable(false);
            }
            showEmptyState();
        } else {
            hideEmptyState();
        }
    }

    @Override
    public void onDataChanged() {
        updateEmptyState();
    }

    public void refreshList() {
        getPullToRefreshList().setRefreshing();
    }

    @Override
    public void showToast(String tips) {
        ToastHelper.getInstance().show(tips);
    }

    public abstract void createDefaultFooter();

    /**
     * 这个基础方法,可以根据不同的数据进行配置
     */
    public Drawable initPullToRefresh() {
        // Default empty-state icon; subclasses may return their own.
        return CommonDrawables.emptyIcon;
    }

    public String initListView() {
        return getString(R.string.TxtDefaultContentEmpty);
    }

    public void scheduleRefresh() {
        // Refreshes after 500 ms; earlier posts are not removed, so calling this twice queues two
        // refreshes.
        handler.postDelayed(refreshRunnable, delayMillis);
    }

    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshList();
        }
    };

    void onRetryClick(View view) {
        reload();
    }

    @Override
    public View createEmptyView() {
        if (emptyView2 == null) {
            // Inflated once without a parent and reused on later calls.
            emptyView2 = View.inflate(getActivity(), R.layout.default_list_empty_view, null);
            emptyTextView = (TextView) emptyView2.findViewById(R.id.empty_content);
            emptyTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the empty text runs reload, which hides the empty state and starts a
                    // pull-to-refresh.
                    onRetryClick(v);
                }
            });
        }
        return emptyView2;
    }

    public void showEmptyState() {
        showView(getEmptyContainer());
        showView(emptyView2);
    }

    /**
     * 获取尾部显示视图
     */
    @Override
    public View getCustomFooter() {
        // Inflates a new load-more footer on every call.
        return View.inflate(getActivity(), R.layout.default_load_more_view, null);
    }

    /**
     * 请求数据结束视图
     */
    public View getDataEndView() {
        // Inflates a new view on every call, so showError attaches a fresh one.
        return View.inflate(getActivity(), R.layout.default_data_end_view, null);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(pageName);

        if (presenter != null) {
            presenter.onResume2();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        if (presenter != null) {
            presenter.onPause2();
        }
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

    @Override
    public void showError(String error) {
        ToastHelper.getInstance().showError(error);
    }

    /**
     * Relays share results: each callback first hides the loading indicator of the current
     * activity when it is a BaseActivity, then delegates to the matching method on owner, which
     * must be assigned before any callback arrives.
     */
    public class ShareCallback implements SnsAuthListener {
        TBasePtrListViewFragment owner;

        @Override
        public void onSuccess(SnsManager.SnsType SnsType) {
            Activity activity = ActivityHolder.getInstance().getActivity();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).hideLoading();
            }
            owner.onSuccess(SnsType);
        }

        @Override
        public void onError(SnsManager.SnsType SnsType, int code, String message) {
            Activity activity = ActivityHolder.getInstance().getActivity();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).hideLoading();
            }
            owner.onShareFailed(SnsType, code, message);
        }

        @Override
        public void onCancel(SnsManager.SnsType SnsType) {
            Activity activity = ActivityHolder.getInstance().getActivity();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).hideLoading();
            }
            owner.onCancel(SnsType);
        }
    }

    /**
     * Cleared in onDestroyView.
     */
    public ShareCallback shareCallback;

    /**
     * Default share outcome handlers show a toast with an icon; subclasses may override them.
     */
    public void onSuccess(SnsManager.SnsType SnsType) {
        ToastHelper.getInstance().showWithIcon(getString(R.string.TxtShareSuccess), CommonDrawables.placeholderDrawable);
    }

    public void onShareFailed(SnsManager.SnsType SnsType, int errorCode, String errorMessage) {
        ToastHelper.getInstance().showWithIcon(getString(R.string.TxtShareFailed), CommonDrawables.defaultDrawable);
    }

    public void onCancel(SnsManager.SnsType SnsType) {
        ToastHelper.getInstance().showWithIcon(getString(R.string.TxtShareCancel), CommonDrawables.defaultDrawable);
    }

}
