package com.caltenor.yuegan.module.mine;

import io.android.ui.ViewFinder;
import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;
import io.reactive.function.QuadConsumer;

/**
 * Takes the same four types as MessageListAction but in a different order: adapter, holder,
 * finder, then the Integer last.
 */
final class MessageListFieldAction implements QuadConsumer {
   private static final MessageListFieldAction INSTANCE = new MessageListFieldAction();

   private MessageListFieldAction() {
   }

   public static QuadConsumer getInstance() {
      return INSTANCE;
   }

   @Override
   public void accept(Object var1, Object var2, Object var3, Object var4) {
      MessageListActivity.MessageListFragment.bindMessageRow((HeaderFooterAdapter)var1, (ViewHolder)var2, (ViewFinder)var3, (Integer)var4);
   }
}
