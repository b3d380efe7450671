package com.caltenor.yuegan.module.push.ui.container;

import android.content.Context;

import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.presenter.TypedPresenter;
import com.caltenor.db.bean.PendingPushMessage;
import com.caltenor.yuegan.module.push.NoticeMessageEvent;
import com.caltenor.yuegan.module.push.PushMessageManager;

import java.util.List;

/**
 * Reloads the pending messages on resume and whenever a NoticeMessageEvent arrives on the main
 * thread.
 */
public class MessageContainerPresenter extends TypedPresenter<MessageContainerView> {
    public MessageContainerPresenter(Context mContext, MessageContainerView mView) {
        super(mContext, mView);
        // Registered in the constructor and unregistered only in onDestroy, so events keep
        // triggering reloads while paused.
        EventBusManager.getInstance().register(this);
    }

    /**
     * Called from the fragment's onDestroy (the base layer's rotated names): releases the view and
     * handlers, then unregisters.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * Called from the fragment's onResume (the base layer's rotated names).
     */
    @Override
    public void onPause2() {
        loadMessages();
    }

    public void onEventMainThread(NoticeMessageEvent event) {
        loadMessages();
    }

    public void loadMessages() {
        // Each call subscribes anew, and only the success value is handled here.
        PushMessageManager.getInstance().loadPendingMessages()
                .subscribe(MessageListAction.create(this));
    }

    void deliverMessages(List<PendingPushMessage> messages) {
        // The list may arrive after onCreate() released the view.
        if (getTypedView() != null) {
            getTypedView().showMessages(messages);
        }
    }

    @Override
    public void onResume2() {

    }

    @Override
    public void onStop2() {

    }

    @Override
    public void onDestroy2() {

    }
}
