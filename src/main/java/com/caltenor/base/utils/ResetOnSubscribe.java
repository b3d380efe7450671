/*
 * Passes an Observable subscription to ResetManager.resetAll, so each subscriber triggers a full
 * reset pass and then receives onCompleted.
 */
package com.caltenor.base.utils;

import rx.Observable;
import rx.Subscriber;

final class ResetOnSubscribe implements Observable.OnSubscribe {
  private final ResetManager manager;

  private ResetOnSubscribe(ResetManager manager) {
    this.manager = manager;
  }

  public static Observable.OnSubscribe create(ResetManager manager) {
    return new ResetOnSubscribe(manager);
  }

  @Override
  public void call(Object o) {
    manager.resetAll((Subscriber) o);
  }
}
