// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library), not served here: only the members this app calls.
package com.handmark.pulltorefresh.library;

/** The refresh header's appearance. */
public interface ILoadingLayout {
    void setTextColor(int color);
}
