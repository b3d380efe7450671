/*
 * Keeps a registry of Resettable objects and resets them on an RxJava io thread when resetAllAsync
 * is subscribed. ResetOnSubscribe routes each subscription into resetAll, which resets them in
 * registration order and then completes the subscriber.
 */
package com.caltenor.base.utils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ResetManager {
  private ResetManager() {
  }

  private static ResetManager instance = new ResetManager();

  public static ResetManager getInstance() {
    return instance;
  }

  private List<Resettable> resettables = new ArrayList<>();

  public void register(Resettable resettable) {
    // Null is ignored; an object registered twice is reset twice.
    if (resettable != null) {
      resettables.add(resettable);
    }
  }

  void resetAll(Subscriber subscriber) {
    for (Resettable resettable : resettables) {
      resettable.reset();
      Logger.d((Object) (resettable.getClass().getSimpleName() + " reseted!"));
    }
    subscriber.onCompleted();
  }

  public Observable resetAllAsync() {
    return Observable.create(ResetOnSubscribe.create(this))
      .subscribeOn(Schedulers.io());
  }
}
