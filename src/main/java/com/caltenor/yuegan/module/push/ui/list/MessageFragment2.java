/*
 * Shows one category of push messages as a paged list, with pull-to-refresh turned off. The
 * category is read from the fragment arguments into requestType, and whatever value requestType
 * holds when initData runs is the one the presenter keeps. The presenter loads pages and feeds
 * them back through onMessagesLoaded, which appends them. New pushes arrive through onMessageAdded
 * and go to the top. Tapping a row that has a parameter decodes it by priority and opens the
 * matching screen.
 */
package com.caltenor.yuegan.module.push.ui.list;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.caltenor.base.fragment.TBasePtrListViewFragment;
import com.caltenor.base.utils.common.CommonDrawables;
import com.caltenor.db.bean.PendingPushMessage;
import com.caltenor.proto.Message;
import com.caltenor.yuegan.module.column.ColumnDetailActivity;
import com.caltenor.yuegan.module.push.ui.MessageItemListener;
import com.caltenor.yuegan.module.student.StudentDetailActivity;
import com.caltenor.yuegan.module.task.correct2.CorrectHomeWorkActivity;
import com.caltenor.yuegan.module.withdraw.WithdrawHomeActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.util.List;

public class MessageFragment2 extends TBasePtrListViewFragment<MessagePresenter> implements MessageItemListener,MessageView {

    private MessageAdapter2 adapter;
    /**
     * Defaults to 3 when the arguments lack REQUEST_INT_TYPE. It decides which category the
     * presenter marks read and loads.
     */
    private int requestType = 3;

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        // Reads the category into requestType. Fragment arguments must be set, because getInt is
        // called on them directly.
        showError();
        //禁止下拉刷新
        setPullToRefreshEnabled(false);
        getListView().setBackgroundColor(getResources().getColor(R.color.common_block_bg));
        setDividerHeight(0);
        getPullToRefreshList().setBackgroundColor(getResources().getColor(R.color.common_block_bg));
        adapter = new MessageAdapter2(getContext(),this);

        setAdapter2(adapter);

    }

    private void showError() {
        requestType = getArguments().getInt("REQUEST_INT_TYPE", 3);
    }

    /**
     * Opens the screen for a message based on its priority. Each case parses the stored param
     * bytes as the protobuf type for that priority and launches with fields from it. Priorities
     * without a case do nothing, and a parse failure propagates to the caller.
     */
    private static void dispatchMessage(PendingPushMessage item) throws Exception{
        switch (item.getPriority()){
            case 105:{
                Message.MsgBindStudent bindMsg = Message.MsgBindStudent.parseFrom(item.getParamBytes());
                StudentDetailActivity.launch(bindMsg.stuinfo);
                break;
            }
            case 101:
                Message.MsgStudentsRegisterExam regMsg = Message.MsgStudentsRegisterExam.parseFrom(item.getParamBytes());
                StudentDetailActivity.launch(regMsg.stuinfo);
                break;
            case 4:
                Message.ColumnTermRelease columnMsg = Message.ColumnTermRelease.parseFrom(item.getParamBytes());
                ColumnDetailActivity.start(columnMsg.columnId);
                break;
            case 104:
                Message.MsgSubmitTask taskMsg = Message.MsgSubmitTask.parseFrom(item.getParamBytes());
                CorrectHomeWorkActivity.launch(taskMsg.taskid,taskMsg.multimediaurl);
                break;
            // All three withdrawal priorities open the same screen without parsing any bytes.
            case 107:
            case 108:
            case 106:
                WithdrawHomeActivity.launch();
                break;
        }
    }

    @Override
    public void reload() {

    }


    @Override
    public View createEmptyView() {
        // The empty view is inflated once and cached in inherited fields, so later calls return
        // the same view and the listener is attached only once.
        if (emptyView2 == null) {
            emptyView2 = View.inflate(getActivity(), R.layout.message_empty_view, null);
            emptyTextView = (TextView) emptyView2.findViewById(R.id.empty_content);
            // Tapping the empty text goes through onRetryClick to reload.
            emptyTextView.setOnClickListener(EmptyViewClickListener.create(this));
        }
        return emptyView2;
    }

    void onRetryClick(View view) {
        reload();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        PendingPushMessage item = (PendingPushMessage)adapterView.getAdapter().getItem(position);
        // Rows without a param are not actionable. Dispatch errors, such as bytes that fail to
        // parse, are only printed, so the user stays on this screen.
        if(!TextUtils.isEmpty(item.parsePushMessage().param)) {
            try {
                dispatchMessage(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Returning false leaves long presses unconsumed.
        return false;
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

    @Override
    protected void initData() {
        // The presenter is created here, so onLoadMoreData and onItemAction depend on initData
        // having run first.
        presenter = new MessagePresenter(getContext(),this,requestType);
        presenter.start();
    }

    @Override
    public void onLoadMoreData() {
        presenter.loadNextPage();
    }

    @Override
    public void onMessagesLoaded(List<PendingPushMessage> items) {
        // An empty page is taken as the end of the list and turns off further paging; a non-empty
        // page is appended to the adapter.
        if(items.size()>0) {
            adapter.addItems(true, items);
        }else{
            setLoadMoreEnabled(false);
        }
        // The empty state is re-evaluated after either branch, so a first page that comes back
        // empty can show the empty view.
        updateEmptyState();
    }

    @Override
    public void onMessageAdded(PendingPushMessage item) {
        //INFO 有新消息推送简单处理
        adapter.getItems().add(0,item);
        // The push was just placed at index 0 of the list from getItems, so the newest message
        // appears first. notifyDataSetChanged redraws the rows to show it.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemAction(PendingPushMessage item) {
        // Forwards the row button's action to the presenter.
        presenter.onMessageAdded(item);
    }
}
