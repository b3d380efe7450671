package com.caltenor.yuegan.module.task.correct2;

import rx.functions.Action1;

final class ErrorConsumer implements Action1 {
  private static final ErrorConsumer instance = new ErrorConsumer();

  private ErrorConsumer() {
  }

  public static Action1 getInstance() {
    return instance;
  }

  @Override
  public void call(Object error) {
    // Only Throwables are expected; any other type throws on the cast.
    // Errors of the list subscriptions are ignored.
  }
}
