/*
 * Shows a static list of sample messages in a divided recycler view. The fragment builds thirty
 * identical MessageItem samples and hands them to showMessages, which builds the adapter on first
 * use and otherwise replaces its items. Row binding is split in two steps: a per-holder step
 * stores each row's views under string keys, and a per-position step reads them back by those keys
 * and fills them from the item.
 */
package com.caltenor.yuegan.module.mine;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.support.ObservableUtils;
import com.caltenor.base.utils.ImageLoader;
import com.fugue.dosomi.k12.kjb.teacher.R;

import io.android.ui.RecyclerUtil;
import io.android.ui.ViewFinder;
import io.android.ui.ViewFinder2;

import java.util.List;

import rx.Observable;

public class MessageListActivity extends TBaseTitleBarActivity {

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtMessage);
        // The fragment is added only on first creation, not when state is being restored.
        if (savedInstanceState == null) {
            setFragment(new MessageListFragment());
        }
    }

    public static class MessageListFragment extends TBaseFragment {

        // Placeholder message used to fill the list.
        static class MessageItem {
            private Uri avatarUri;
            private CharSequence nameText;
            private CharSequence contentText;
            private CharSequence timeText;

            private MessageItem() {
            }

            /**
             * Every sample has the same fixed avatar, name, content and time.
             */
            public static MessageItem createSample() {
                MessageItem messageItem = new MessageItem();
                messageItem.avatarUri = Uri.parse("http://cdn.akamai.steamstatic.com/steam/spotlights/a77897b441ea671ed0191692/spotlight_image_english.png?t=0");
                messageItem.nameText = "阿斯顿卡利久里";
                messageItem.contentText = "阿斯科利搭建阿斯利康搭建撒";
                messageItem.timeText = "10/08 12:50";
                return messageItem;
            }
        }

        private void showMessages(List<MessageItem> messages) {
            RecyclerView recyclerView = (RecyclerView) ViewFinder2.findView(rootView, R.id.recyclerView);
            // The layout manager, divider and adapter are set up only when no adapter exists yet.
            // Later calls keep the adapter, swap its items and redraw all rows.
            if (recyclerView.getAdapter() == null) {
                RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(manager);

                RecyclerUtil.DividerBuilder dividerDecoration = new RecyclerUtil.DividerBuilder()
                        .setColor(getResources().getColor(R.color.divider))
                        .setHeight(getResources().getDimensionPixelSize(R.dimen.px_1))
                        .setPadding(getResources().getDimensionPixelSize(R.dimen.px_40), 0, 0, 0);
                RecyclerUtil.addDivider(recyclerView, dividerDecoration);
                // The per-holder and per-position binding here come from the two action
                // singletons.
                RecyclerUtil.HeaderFooterAdapter adapter = RecyclerUtil.builder(messages)
                        .setLayoutRes(R.layout.cell_message)
                        .setBinder(MessageListAction.getInstance())
                        .setPostBinder(MessageListFieldAction.getInstance())
                        .build();
                recyclerView.setAdapter(adapter);

            } else {
                RecyclerUtil.HeaderFooterAdapter adapter = (RecyclerUtil.HeaderFooterAdapter) recyclerView.getAdapter();
                adapter.setItems(messages);
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * Runs once per holder: views are looked up and stored by key. The keys must match the
         * ones bindMessageRow passes to findView.
         */
        static void bindMessageItem(RecyclerUtil.HeaderFooterAdapter adapter2, Integer position, RecyclerUtil.ViewHolder holder, ViewFinder finder) {
            View itemView = holder.itemView;
            finder.putView("avatarImage", ViewFinder2.findView(itemView, R.id.img_avatar));
            finder.putView("nameLabel", ViewFinder2.findView(itemView, R.id.label_name));
            finder.putView("contentLabel", ViewFinder2.findView(itemView, R.id.label_content));
            finder.putView("timeLabel", ViewFinder2.findView(itemView, R.id.label_time));
        }

        /**
         * Runs on every bind with the raw adapter position.
         */
        static void bindMessageRow(RecyclerUtil.HeaderFooterAdapter adapter2, RecyclerUtil.ViewHolder holder, ViewFinder finder, Integer position) {
            // The position is passed unchanged to getItem, so it must already be an item index.
            MessageItem item = (MessageItem) adapter2.getItem(position);
            ImageView avatarView = (ImageView) finder.findView("avatarImage");
            // The avatar URI is converted back to a string for the image loader.
            ImageLoader.getInstance().loadAvatar(avatarView, item.avatarUri.toString());
            ViewFinder2.setText((TextView) finder.findView("nameLabel"), item.nameText);
            ViewFinder2.setText((TextView) finder.findView("contentLabel"), item.contentText);
            ViewFinder2.setText((TextView) finder.findView("timeLabel"), item.timeText);
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            // Observable.range(0, 30) emits 0 through 29, producing thirty identical samples; the
            // index itself is ignored.
            List<MessageItem> messages = ObservableUtils.toList(Observable.range(0, 30)
                    .map(index -> MessageItem.createSample()));
            showMessages(messages);
        }

        @Override
        public void initLayoutId() {
            layoutId = R.layout.fragment_message_list;
        }
    }
}
