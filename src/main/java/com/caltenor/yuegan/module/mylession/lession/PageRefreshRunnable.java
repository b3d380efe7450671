/*
 * A Runnable bound to one MyLessionFragment; running it calls that fragment's setNoMoreData, and
 * of builds a fresh instance on each call.
 */
package com.caltenor.yuegan.module.mylession.lession;

final class PageRefreshRunnable implements Runnable {
    private final MyLessionFragment fragment;

    private PageRefreshRunnable(MyLessionFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable of(MyLessionFragment fragment) {
        return new PageRefreshRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.setNoMoreData();
    }
}
