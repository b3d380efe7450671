package com.caltenor.yuegan.module.push.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindDimen;

import com.caltenor.base.fragment.TBasePtrListViewFragment;
import com.caltenor.base.utils.common.CommonDrawables;
import com.caltenor.db.bean.PendingPushMessage;
import com.caltenor.yuegan.module.push.PushMessageManager;
import com.caltenor.yuegan.module.push.ui.detail.MessageDetailActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.util.List;

public class MessageFragment extends TBasePtrListViewFragment<MessagePresenter> implements MessageItemListener,MessageView {

    private MessageAdapter adapter;
    private int requestType = 1;
    public void showError() {
        requestType = getArguments().getInt("REQUEST_INT_TYPE",1);
    }

    @Override
    protected void initData() {
        presenter = new MessagePresenter(getContext(),this,requestType);
        presenter.loadData();
    }

    @Override
    public Drawable initPullToRefresh() {
        return CommonDrawables.newKbPic;
    }

    @Override
    public String initListView() {
        return getString(R.string.TxtNoMessage);
    }

    @Override
    public void createDefaultFooter() {

    }

    @BindDimen(R.dimen.px_20)
    int paddingTop;

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        showError();
        setPullToRefreshEnabled(false);
        getListView().setPadding(0,getResources().getDimensionPixelOffset(R.dimen.px_20),0,0);
        getListView().setBackgroundColor(getResources().getColor(R.color.common_block_bg));
        setDividerHeight(0);
        getPullToRefreshList().setBackgroundColor(getResources().getColor(R.color.common_block_bg));
        adapter = new MessageAdapter(getContext(),this);
        setAdapter2(adapter);
    }

    @Override
    public void reload() {
    }

    @Override
    public View createEmptyView() {
        if (emptyView2==null){
            emptyView2 = View.inflate(getActivity(), R.layout.message_empty_view, null);
            emptyTextView = (TextView) emptyView2.findViewById(R.id.empty_content);
            emptyTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View view) {
                    onRetryClick(view);
                }
            });
        }
        return emptyView2;
    }

    void onRetryClick( View view) {
        reload();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreData() {
        presenter.loadMessages(adapter.getCount());
    }

    @Override
    public void onItemClick( AdapterView<?> parent,  View view, int position, long id) {
        // 处理消息详情
        PendingPushMessage message = (PendingPushMessage) parent.getAdapter().getItem(position);
        MessageDetailActivity.startWithMessage(message);
        message.setRead(true);
        PushMessageManager.getInstance().markRead(message.getTag());
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemLongClick( AdapterView<?> parent,  View view, int position, long id) {
        return false;
    }

    @Override
    public void onItemAction(PendingPushMessage message) {
        presenter.onNewMessage(message);
    }

    @Override
    public void showMessages(List<PendingPushMessage> messages) {
        if (messages.size()>0){
            adapter.addItems(true,messages);
        }else {
            setLoadMoreEnabled(false);
        }
        updateEmptyState();
    }

    @Override
    public void addMessage(PendingPushMessage message) {
        adapter.getItems().add(0,message);
        adapter.notifyDataSetChanged();
    }
}
