/*
 * Screen that lists pending push messages. initData creates the presenter, which loads messages
 * and passes each list to showMessages, where they are added to the adapter. onViewCreated turns
 * off pull-to-refresh and load-more, so the list changes only through the presenter's loads.
 */
package com.caltenor.yuegan.module.push.ui.container;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.caltenor.base.fragment.TBasePtrListViewFragment;
import com.caltenor.db.bean.PendingPushMessage;
import com.caltenor.yuegan.module.push.ui.detail.MessageDetailActivity;

import java.util.List;

public class MessageContainerFragment extends TBasePtrListViewFragment<MessageContainerPresenter> implements MessageContainerView {
    private MessageContainerAdapter adapter;

    @Override
    protected void initData() {
        presenter = new MessageContainerPresenter(getContext(), this);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        showError();
    }

    private void showError() {
        setPullToRefreshEnabled(false);
        setLoadMoreEnabled(false);
        adapter = new MessageContainerAdapter(getContext());
        setAdapter2(adapter);
    }

    @Override
    public void onLoadMoreData() {

    }

    @Override
    public void createDefaultFooter() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PendingPushMessage message = (PendingPushMessage) parent.getAdapter().getItem(position);
        // startWithType sets no message bytes, so the detail activity shows MessageFragment2 with
        // this value under REQUEST_INT_TYPE.
        MessageDetailActivity.startWithType(message.getMaxRetries());
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    @Override
    public void showMessages(List<PendingPushMessage> messages) {
        // Needs the adapter created in onViewCreated; a list delivered before that would find it
        // null.
        adapter.addItems(false, messages);
    }
}
