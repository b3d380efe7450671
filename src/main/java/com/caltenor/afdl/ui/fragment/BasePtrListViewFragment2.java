/*
 * List fragment base that joins a pull-to-refresh list with a scroll listener that loads more at
 * the end of the list, plus an empty-state container. initData sets up the pull widget, then the
 * list, and then calls onCreateData and initViews in that order, so subclasses can use getListView
 * and setAdapter2 in onCreateData. A pull down calls onRefreshData, and reaching the end calls
 * onLoadMoreData through onLoadMore. Subclasses call completeRefresh, stopLoadMore or stopLoading
 * once data arrives, and onDestroy2 stops both indicators.
 */
package com.caltenor.afdl.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.caltenor.afdl.Resources2;
import com.caltenor.afdl.loadmore.LoadMoreScrollListener;
import com.caltenor.afdl.loadmore.OnLoadMoreListener;
import com.caltenor.afdl.requestext.ExtendedRequestCallback;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Description :带有下拉刷新和加载更多功能的Base List Fragment
 */
public abstract class BasePtrListViewFragment2 extends BaseFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
        OnLoadMoreListener, ExtendedRequestCallback, PullToRefreshBase.OnRefreshListener2<ListView> {
    private PullToRefreshListView pullToRefreshList;
    private ListView listView;
    private LoadMoreScrollListener loadMoreHelper;
    private View loadMoreFooter;
    private View emptyView;
    private FrameLayout emptyContainer;
    private RelativeLayout headerContainer;

    /**
     * One static LayoutParams object, centred with wrap-content size, is shared by every
     * instance's empty view.
     */
    private static FrameLayout.LayoutParams emptyLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

    static {
        emptyLayoutParams.gravity = Gravity.CENTER;
    }

    public abstract void onCreateData(Bundle savedInstanceState);
    public abstract void onRefreshData();
    public abstract void onLoadMoreData();
    public abstract View getCustomFooter();
    public abstract View createEmptyView();

    @Override
    public void initLayoutId() {
        layoutId = Resources2.Layout.fragment_base_ptr_listview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initPullToRefresh();
        initListView();
        onCreateData(savedInstanceState);
        initViews();
    }


    private void initPullToRefresh() {
        pullToRefreshList = (PullToRefreshListView) getViewById(Resources2.Id.ptr_list_view);
        // This android.R.id.empty container is later handed to ListView.setEmptyView, so the list
        // shows it whenever the adapter is empty.
        emptyContainer = (FrameLayout) getViewById(android.R.id.empty);
        pullToRefreshList.setOnRefreshListener(this);
        pullToRefreshList.setPullToRefreshOverScrollEnabled(false);
        // PULL_FROM_START allows only pull-down refresh, which is why onPullUpToRefresh is left
        // empty.
        setPullToRefreshEnabled(true);
        headerContainer = (RelativeLayout) getViewById(Resources2.Id.header_layout);
    }

    private void initListView() {
        listView = pullToRefreshList.getRefreshableView();
        listView.setCacheColorHint(0);
        View customFooter = getCustomFooter();
        // A non-null custom footer wins; null falls back to the inflated default footer.
        loadMoreFooter = customFooter != null ? customFooter : createDefaultFooter();
        // The anonymous subclass supplies the chosen footer, and this fragment is the listener
        // that receives onLoadMore.
        loadMoreHelper = new LoadMoreScrollListener(listView, getActivity()) {
            @Override
            public View createFooterView() {
                return loadMoreFooter;
            }
        };
        loadMoreHelper.setLoadMoreListener(this);
        emptyView = createEmptyView();
        setEmptyView(createEmptyView());
        // The list hides itself and shows emptyContainer whenever the adapter is empty.
        listView.setEmptyView(emptyContainer);
    }


    public void setEmptyView(View empty) {
        this.emptyView = empty;
        // A null argument clears the field but leaves the container's current children in place.
        if (this.emptyView != null) {
            emptyContainer.removeAllViews();
            emptyContainer.addView(emptyView, emptyLayoutParams);
        }
    }

    /***
     * 实现类修改Adapter 调用此方法
     */
    public void setAdapter2(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    private View createDefaultFooter() {
        return LayoutInflater.from(getActivity()).inflate(Resources2.Layout.base_load_more_footer, null);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        onRefreshData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }


    @Override
    public void onLoadMore() {
        onLoadMoreData();
    }

    public void completeRefresh() {
        pullToRefreshList.onRefreshComplete();
    }

    public void stopLoadMore() {
        loadMoreHelper.hideLoading();
    }

    public void stopLoading() {
        stopLoadMore();
        completeRefresh();
    }

    public void setLoadMoreEnabled(boolean enable) {
        // Load-more events reach onLoadMoreData only through this registration, so passing null
        // stops this fragment from receiving them.
        if (enable) {
            loadMoreHelper.setLoadMoreListener(this);
        } else {
            loadMoreHelper.setLoadMoreListener(null);
        }
    }

    public void setPullToRefreshEnabled(boolean enable) {
        if (enable)
            pullToRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        else
            pullToRefreshList.setMode(PullToRefreshBase.Mode.DISABLED);
    }


    public void setDividerHeight(int resource) {
        // ListView.setDividerHeight takes the value as a height in pixels.
        listView.setDividerHeight(resource);
    }

    public void setListSelector(int listSelector) {
        listView.setSelector(listSelector);
    }

    @Override
    public void onDestroy2() {
        // Ends both the load-more footer and the pull-to-refresh indicator.
        stopLoading();
    }

    public void setLoadingTextColor(int color) {
        pullToRefreshList.getLoadingLayoutProxy().setTextColor(color);
    }

    public PullToRefreshListView getPullToRefreshList() {
        return pullToRefreshList;
    }

    public ListView getListView() {
        return listView;
    }

    public FrameLayout getEmptyContainer() {
        return emptyContainer;
    }

    public void hideEmptyState() {
    }

    public void onDataChanged() {
    }
}
