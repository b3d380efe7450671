/*
 * Acts as the subscribe action of the region-loading Observable: each subscription hands the raw
 * subscriber to the fragment's loadAreaData, on whatever thread the subscription runs.
 */
package com.caltenor.yuegan.module.exam.region;

import rx.Observable;
import rx.Subscriber;

final class RegionLoader implements Observable.OnSubscribe {

  private final SelectRegionFragment fragment;

  private RegionLoader(SelectRegionFragment fragment) {
    this.fragment = fragment;
  }

  public static Observable.OnSubscribe create(SelectRegionFragment fragment) {
    return new RegionLoader(fragment);
  }

  @Override
  public void call(Object subscriber) {
    fragment.loadAreaData((Subscriber) subscriber);
  }
}
