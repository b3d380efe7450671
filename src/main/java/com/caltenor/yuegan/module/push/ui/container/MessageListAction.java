/*
 * Rx step subscribed to loadPendingMessages: call casts each emitted result to a list and hands it
 * to the presenter's deliverMessages, which shows it only while a view is attached.
 */
package com.caltenor.yuegan.module.push.ui.container;

import com.caltenor.db.bean.PendingPushMessage;

import java.util.List;

import rx.functions.Action1;

final class MessageListAction implements Action1 {
    private final MessageContainerPresenter presenter;

    // Constructors
    private MessageListAction(MessageContainerPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MessageContainerPresenter presenter) {
        return new MessageListAction(presenter);
    }

    @Override
    public void call(Object result) {
        presenter.deliverMessages((List<PendingPushMessage>) result);
    }
}
