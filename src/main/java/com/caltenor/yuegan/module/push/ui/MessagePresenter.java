package com.caltenor.yuegan.module.push.ui;

import android.content.Context;

import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.db.bean.PendingPushMessage;
import com.caltenor.yuegan.module.push.NoticeMessageEvent;
import com.caltenor.yuegan.module.push.NoticeMessageEventType;
import com.caltenor.yuegan.module.push.PushMessageManager;

import java.util.List;

import rx.functions.Action1;

public class MessagePresenter extends BasePresenter<MessageView> {
    private boolean subscribed = true;
    private int type;
    public MessagePresenter(Context context, MessageView view, int type) {
        super(context, view);
        this.type = type;
        EventBusManager.getInstance().register(this);
        subscribed =  this.type == 1;
    }

    @Override
    public void onResume2() {

    }

    @Override
    public void onPause2() {

    }

    @Override
    public void onStop2() {

    }

    public void onStart2() {

    }

    @Override
    public void onDestroy2() {
        EventBusManager.getInstance().unregister(this);
    }

    public void loadData(){
        if (PushMessageManager.getInstance().getOtherMessages().size() >= 20){
            getView().showMessages(PushMessageManager.getInstance().getOtherMessages());
            return;
        }
        showContent();
        loadMessages(0);
    }

    public void loadMessages(int num){
        PushMessageManager.getInstance().loadMessages(subscribed,num).subscribe(new Action1<List<PendingPushMessage>>() {
            @Override
            public void call(List<PendingPushMessage> messages) {
                showMessages(messages);
            }
        });
    }

    void showMessages(List<PendingPushMessage> messages){
        showLoading();
        getView().showMessages(messages);
    }

    public void onNewMessage(PendingPushMessage message){
    }

    public void onEventMainThread(NoticeMessageEvent e){
        if (e.type == NoticeMessageEventType.NOTICE_MESSAGE_EVENT_ON_NEW_MESSAGE_RECEIVED){
            if (type == 2 && e.message.getPriority() == 4){
                getView().addMessage(e.message);
            }else if (type == 1 && e.message.getPriority() != 4){
                getView().addMessage(e.message);
            }
        }
    }
}
