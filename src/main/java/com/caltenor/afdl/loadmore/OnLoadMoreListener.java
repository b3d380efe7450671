/*
 * Single callback that LoadMoreScrollListener invokes to request the next page.
 */
package com.caltenor.afdl.loadmore;

public interface OnLoadMoreListener {
    void onLoadMore();
}
