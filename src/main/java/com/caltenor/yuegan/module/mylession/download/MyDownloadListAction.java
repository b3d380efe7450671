/*
 * Action1 bound to one presenter that passes each emitted list to its dispatchList, which is the
 * success half of the subscription made in loadCategories.
 */
package com.caltenor.yuegan.module.mylession.download;

import java.util.List;

import rx.functions.Action1;

final class MyDownloadListAction implements Action1 {
   private final MyDownloadPresenter presenter;

   private MyDownloadListAction(MyDownloadPresenter presenter) {
      this.presenter = presenter;
   }

   public static Action1 create(MyDownloadPresenter presenter) {
      return new MyDownloadListAction(presenter);
   }

   @Override
   public void call(Object list) {
      this.presenter.dispatchList((List)list);
   }
}
