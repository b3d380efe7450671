/*
 * Shared stateless QuadConsumer that casts its arguments to adapter, holder, finder and position,
 * in that order, and passes them to MessageListFragment.bindMessageRow.
 */
package com.caltenor.yuegan.module.mine;

import io.android.ui.ViewFinder;
import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;
import io.reactive.function.QuadConsumer;

final class MessageListFieldAction implements QuadConsumer {
   private static final MessageListFieldAction INSTANCE = new MessageListFieldAction();

   private MessageListFieldAction() {
   }

   public static QuadConsumer getInstance() {
      return INSTANCE;
   }

   @Override
   public void accept(Object adapter, Object holder, Object finder, Object position) {
      // The Integer is the fourth argument here; passing the position second would fail the
      // ViewHolder cast.
      MessageListActivity.MessageListFragment.bindMessageRow((HeaderFooterAdapter)adapter, (ViewHolder)holder, (ViewFinder)finder, (Integer)position);
   }
}
