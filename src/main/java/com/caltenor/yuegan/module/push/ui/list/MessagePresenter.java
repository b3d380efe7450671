/*
 * Loads one message category page by page and relays results and live pushes to a MessageView.
 * start marks the category read and requests the current page, which is 0 at first. Each completed
 * load goes to the view and advances pageIndex, so loadNextPage asks for the following page.
 * NoticeMessageEvents from the event bus are filtered by category before reaching the view.
 */
package com.caltenor.yuegan.module.push.ui.list;

import android.content.Context;

import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.presenter.TypedPresenter;
import com.caltenor.db.bean.PendingPushMessage;
import com.caltenor.yuegan.module.push.NoticeMessageEvent;
import com.caltenor.yuegan.module.push.NoticeMessageEventType;
import com.caltenor.yuegan.module.push.PushMessageManager;

import java.util.List;

public class MessagePresenter extends TypedPresenter<MessageView>{

    private int requestType = 3;
    /**
     * The next page to request. Only onLoaded advances it, and only after the view has received
     * the page.
     */
    private int pageIndex = 0;

    public MessagePresenter(Context context, MessageView view,int requestType) {
        super(context, view);
        // Registering here lets onEventMainThread receive NoticeMessageEvent posts on the main
        // thread.
        EventBusManager.getInstance().register(this);
        this.requestType = requestType;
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

    @Override
    public void onCreate() {
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void onDestroy2() {

    }

    public void start(){
        PushMessageManager.getInstance().markCategoryRead(requestType);
        showContent();
        loadPage(pageIndex);
    }

    /**
     * Loads the page after the last delivered one (pages count from 0).
     */
    public void loadNextPage(){
        loadPage(pageIndex);
    }

    public void loadPage(int page){
        // Each list the load emits goes through ListLoadAction to onLoaded.
        PushMessageManager.getInstance().loadCategoryPage(requestType,page).subscribe(ListLoadAction.create(this));
    }

    public void onEventMainThread(NoticeMessageEvent event){
        // Only new pushes whose priority maps to this presenter's category reach the view; read
        // changes carry no message.
        if(event.type == NoticeMessageEventType.NOTICE_MESSAGE_EVENT_ON_NEW_MESSAGE_RECEIVED
                && PushMessageManager.getInstance().getCategory(event.message.getPriority()) == requestType){
            ((MessageView)getView()).onMessageAdded(event.message);
        }
    }

    void onLoaded(List<PendingPushMessage> itemList){
        showLoading();
        ((MessageView)getView()).onMessagesLoaded(itemList);
        // For example, once page 0 reaches the view pageIndex becomes 1, so the next loadNextPage
        // requests page 1.
        pageIndex++;
    }

    public void onMessageAdded(PendingPushMessage item) {
    }
}
