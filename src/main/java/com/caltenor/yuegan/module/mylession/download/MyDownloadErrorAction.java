/*
 * Shared Action1 that casts each error to Throwable and passes it to
 * MyDownloadPresenter.onLoadError as the error half of the category subscription.
 */
package com.caltenor.yuegan.module.mylession.download;

import rx.functions.Action1;

final class MyDownloadErrorAction implements Action1 {
   private static final MyDownloadErrorAction INSTANCE = new MyDownloadErrorAction();

   private MyDownloadErrorAction() {
   }

   public static Action1 getInstance() {
      return INSTANCE;
   }

   @Override
   public void call(Object throwable) {
      MyDownloadPresenter.onLoadError((Throwable)throwable);
   }
}
