/*
 * Shared stateless QuadConsumer that casts its four arguments to adapter, position, holder and
 * finder and passes them to MessageListFragment.bindMessageItem; a wrong type in any slot fails
 * its cast.
 */
package com.caltenor.yuegan.module.mine;

import io.android.ui.ViewFinder;
import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;
import io.reactive.function.QuadConsumer;

final class MessageListAction implements QuadConsumer {
   private static final MessageListAction INSTANCE = new MessageListAction();

   private MessageListAction() {
   }

   public static QuadConsumer getInstance() {
      return INSTANCE;
   }

   @Override
   public void accept(Object adapter, Object position, Object holder, Object finder) {
      // Position comes second here but last in MessageListFieldAction, so each caller must use the
      // order of the consumer it holds.
      MessageListActivity.MessageListFragment.bindMessageItem((HeaderFooterAdapter)adapter, (Integer)position, (ViewHolder)holder, (ViewFinder)finder);
   }
}
