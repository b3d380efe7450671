/*
 * Adapts the fragment for use as an RxJava Action1. Each emitted value is cast to a List and
 * handed, with the pager stored at creation, to the fragment's showBanners.
 */
package com.caltenor.yuegan.module.main.homework;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import java.util.List;

import rx.functions.Action1;

final class HomeWorkBannerAction implements Action1 {
  private final HomeWorkFragment fragment;
  private final AutoScrollViewPager pager;

  private HomeWorkBannerAction(HomeWorkFragment fragment, AutoScrollViewPager pager) {
    this.fragment = fragment;
    this.pager = pager;
  }

  public static Action1 create(HomeWorkFragment fragment, AutoScrollViewPager pager) {
    return new HomeWorkBannerAction(fragment, pager);
  }

  @Override public void call(Object p1) {
    // The cast is unchecked, so a value that is not a List throws ClassCastException here.
    fragment.showBanners(pager, (List) p1);
  }
}
