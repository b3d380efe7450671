/*
 * Tracks RxJava subscriptions by tag. Adding under a tag unsubscribes and replaces the earlier
 * one, and unsubscribeAll cancels all of them and forgets them.
 */
package com.caltenor.base.utils;

import android.text.TextUtils;
import android.util.SparseArray;

import rx.Subscription;

public class SubscriptionManager {
  private SparseArray<Subscription> subscriptions = new SparseArray<Subscription>();

  public void unsubscribeAll() {
    int subscriptionsNum = this.subscriptions.size();

    for (int i = 0; i < subscriptionsNum; i++) {
      Subscription subscription = subscriptions.valueAt(i);
      if (subscription != null && !subscription.isUnsubscribed()) {
        subscription.unsubscribe();
      }
    }
    this.subscriptions.clear();
  }

  public void add(String tag, Subscription subscription) {
    // Empty tags and null or already-unsubscribed subscriptions are dropped without being stored.
    if (TextUtils.isEmpty(tag) || subscription == null || subscription.isUnsubscribed()) {
      return;
    }

    // Entries are keyed by the tag's hash code, so two tags with equal hash codes share one slot.
    int hashCode = tag.hashCode();
    if (this.subscriptions.indexOfKey(hashCode) >= 0) {
      Subscription pre = this.subscriptions.get(hashCode);
      if (!pre.isUnsubscribed()) {
        pre.unsubscribe();
      }
    }

    this.subscriptions.put(hashCode, subscription);
  }
}
