package com.caltenor.yuegan.module.mylession.download;

import java.util.List;

import rx.functions.Action1;

/**
 * Passes each emitted item to the presenter's dispatchList; the item must be a List.
 */
final class MyDownloadListAction implements Action1 {
   private final MyDownloadPresenter presenter;

   private MyDownloadListAction(MyDownloadPresenter var1) {
      this.presenter = var1;
   }

   public static Action1 create(MyDownloadPresenter var0) {
      return new MyDownloadListAction(var0);
   }

   @Override
   public void call(Object var1) {
      this.presenter.dispatchList((List)var1);
   }
}
