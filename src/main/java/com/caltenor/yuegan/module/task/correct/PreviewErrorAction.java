package com.caltenor.yuegan.module.task.correct;

import rx.functions.Action1;

/**
 * Stateless, so one shared instance serves every subscription; like the preview fragment's own
 * error handlers, it ignores each error.
 */
final class PreviewErrorAction implements Action1<Throwable> {
  private static final PreviewErrorAction instance = new PreviewErrorAction();

  private PreviewErrorAction() {
  }

  public static Action1<Throwable> getInstance() {
    return instance;
  }


  @Override public void call(Throwable throwable) {
    // Errors of the preview subscriptions are ignored.
  }
}
