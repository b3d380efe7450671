/*
 * Scroll listener that shows a footer row at the bottom of a list and asks an OnLoadMoreListener
 * for the next page when the user scrolls to the end. The constructor adds the subclass's footer
 * view and registers itself on the list. onScroll then sets a loading flag, so only one request
 * goes out until hideLoading clears it. onScrollStateChanged records the last scroll state, and
 * onScroll reads it to ignore reaching the end while the list is idle.
 */
package com.caltenor.afdl.loadmore;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ListView;

public abstract class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    private OnLoadMoreListener loadMoreListener;
    /**
     * Set by onScroll when a load starts and cleared only by hideLoading. Once a page arrives,
     * hideLoading has to be called or no further loads fire.
     */
    private boolean loading = false;
    private View footerView;
    private int lastScrollState;
    private Context context;
    private AbsListView.OnScrollListener wrappedListener;

    public LoadMoreScrollListener(AbsListView absListView, Context context) {
        this.context = context;
        attachFooter(context, absListView);
    }

    /**
     * 绑定脚布局
     */
    private void attachFooter(Context context, AbsListView absListView) {
        // createFooterView runs inside this constructor, before any subclass field initializers,
        // so it cannot use fields the subclass assigns. If it returns null, the listener is never
        // registered and showLoading does nothing.
        footerView = createFooterView();
        if (footerView != null) {
            absListView.setOnScrollListener(this);
            if (absListView instanceof ListView) {
                ListView listView = (ListView) absListView;
                listView.addFooterView(footerView);
            } else if (absListView instanceof ExpandableListView) {
                ExpandableListView expandableListView = (ExpandableListView) absListView;
                expandableListView.addFooterView(footerView);
            }
        }
    }

    /**
     * 创建脚布局
     */
    public abstract View createFooterView();

    /**
     * 设置更多监听器
     */
    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * 显示加载
     */
    public void showLoading() {
        if (footerView != null) {
            if (loadMoreListener != null) {
                footerView.setVisibility(View.VISIBLE);
                loadMoreListener.onLoadMore();
            } else {
                footerView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 隐藏加载
     */
    public void hideLoading() {
        loading = false;
        if (footerView != null) {
            footerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 滚动监听
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        if (wrappedListener != null) {
            wrappedListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        if (footerView != null) {
            if (loadMoreListener != null) {
                // When every row fits on screen there is nothing to scroll toward, so the footer
                // stays hidden and no load starts.
                if (visibleItemCount == totalItemCount) {
                    footerView.setVisibility(View.INVISIBLE);
                } else {
                    // The total includes the footer row. For example, first 15 plus 6 visible
                    // gives 21 >= 21, so the end has been reached.
                    boolean loadMore = firstVisibleItem + visibleItemCount >= totalItemCount;
                    if (!loading) {
                        // lastScrollState starts at 0, the value of SCROLL_STATE_IDLE, so a load
                        // needs a real touch or fling first. onScroll calls made while the list is
                        // idle never trigger one.
                        if (loadMore && lastScrollState != SCROLL_STATE_IDLE) {
                            footerView.setVisibility(View.VISIBLE);
                            loading = true;
                            showLoading();
                        }
                    }
                }
            } else {
                footerView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            view.invalidateViews();
        }
        if (wrappedListener != null) {
            wrappedListener.onScrollStateChanged(view, scrollState);
        }
        this.lastScrollState = scrollState;
    }
}
