/*
 * Shared Func1 that ignores its input and returns whatever MessageItem.createSample produces, so
 * every mapped element becomes a sample row.
 */
package com.caltenor.yuegan.module.mine;

import rx.functions.Func1;

final class MessageIdMapper implements Func1 {
   private static final MessageIdMapper INSTANCE = new MessageIdMapper();

   private MessageIdMapper() {
   }

   public static Func1 getInstance() {
      return INSTANCE;
   }

   @Override
   public Object call(Object var1) {
      // Body of the sample-row mapper in MessageListFragment.initView.
      return MessageListActivity.MessageListFragment.MessageItem.createSample();
   }
}
