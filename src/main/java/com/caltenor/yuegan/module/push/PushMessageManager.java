/*
 * Turns each incoming push payload into a PendingPushMessage row and keeps cached unread counts.
 * The cached state (two counters and a list of non-course messages) is rebuilt from the table by
 * refreshUnreadCounts after every insert or read change, and before the matching
 * NoticeMessageEvent is posted. The Observable loaders query the table newest first on each
 * subscription and cut the result into pages of PAGE_SIZE.
 */
package com.caltenor.yuegan.module.push;

import android.text.TextUtils;
import android.util.Base64;

import com.caltenor.base.module.database.DatabaseManager;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.db.bean.LocalPushMessage2Dao;
import com.caltenor.db.bean.PendingPushMessage;
import com.caltenor.proto.Message;
import com.caltenor.yuegan.rx.RxTransformers;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Stores pushes in the LocalPushMessage2 table of the current account and counts what is unread.
 * A push's priority is its message type, or 104 (homework) when the text speaks of homework or
 * correction. Categories of the inbox: 1 homework (104, 105, 101), 2 courses (4, 5), 3 system (all
 * other types).
 */
public class PushMessageManager {
    public static final int CATEGORY_TASK = 1;
    public static final int CATEGORY_COLUMN = 2;
    public static final int CATEGORY_SYSTEM = 3;
    private static final int PAGE_SIZE = 20;
    private static final PushMessageManager instance = new PushMessageManager();

    /**
     * Live list rebuilt by refreshUnreadCounts; callers of getOtherMessages hold this same
     * instance, so it is cleared and refilled on each refresh.
     */
    private final List<PendingPushMessage> otherMessages = new ArrayList<>();
    private int unreadOther;
    private int unreadColumn;

    public static PushMessageManager getInstance() {
        return instance;
    }

    /**
     * The DAO is looked up on every call rather than cached, so it follows whichever DaoSession
     * DatabaseManager currently holds.
     */
    private LocalPushMessage2Dao dao() {
        return DatabaseManager.getInstance().getDaoSession().getLocalPushMessage2Dao();
    }

    public int getCategory(Integer priority) {
        // A null priority is treated as 0 and so falls to CATEGORY_SYSTEM; for example, 5 gives
        // CATEGORY_COLUMN and 101 gives CATEGORY_TASK.
        int p = priority == null ? 0 : priority;
        if (p == 104 || p == 105 || p == 101) {
            return CATEGORY_TASK;
        }
        if (p == 4 || p == 5) {
            return CATEGORY_COLUMN;
        }
        return CATEGORY_SYSTEM;
    }

    /**
     * content is the Base64 of a Message.PushMessage, extra the push's id.
     */
    public void onMessageReceived(String content, String extra) {
        byte[] payload = Base64.decode(content, Base64.DEFAULT);
        Message.PushMessage pushMessage;
        try {
            // A payload that does not parse is dropped with no row stored and no event posted.
            pushMessage = Message.PushMessage.parseFrom(payload);
        } catch (Exception e) {
            return;
        }
        PendingPushMessage message = new PendingPushMessage();
        message.setTag(extra);
        message.setPayload(payload);
        message.setTimestamp(System.currentTimeMillis());
        message.setTarget(pushMessage.message);
        message.setPriority(pushMessage.type);
        String text = pushMessage.message;
        // The keyword check runs after the type is stored, so it overrides any type, including 4,
        // with 104.
        if (!TextUtils.isEmpty(text) && (text.contains("作业") || text.contains("批改"))) {
            message.setPriority(104);
        }
        // insertOrReplace overwrites an existing row with the same key instead of adding a second
        // one.
        dao().insertOrReplace(message);
        // Counts are refreshed before posting, so subscribers that read them see the new message
        // counted.
        refreshUnreadCounts();
        EventBusManager.getInstance().post(new NoticeMessageEvent(NoticeMessageEventType.NOTICE_MESSAGE_EVENT_ON_NEW_MESSAGE_RECEIVED, message));
    }

    public synchronized void refreshUnreadCounts() {
        unreadOther = 0;
        unreadColumn = 0;
        otherMessages.clear();
        for (PendingPushMessage message : newestFirst()) {
            // Only priority 4 counts as a course release here, not 5. For example, unread rows of
            // priority 4 and 5 plus a read 104 give unreadColumn 1, unreadOther 1, and
            // otherMessages holding the 5 and 104 rows.
            boolean column = message.getPriority() != null && message.getPriority() == 4;
            if (!column) {
                otherMessages.add(message);
            }
            if (!message.isRead()) {
                if (column) {
                    unreadColumn++;
                } else {
                    unreadOther++;
                }
            }
        }
    }

    private List<PendingPushMessage> newestFirst() {
        return dao().queryBuilder().orderDesc(LocalPushMessage2Dao.Properties.TimeStamp).list();
    }

    public int getUnreadOtherCount() {
        return unreadOther;
    }

    /**
     * Returns the unread count of priority-4 rows kept in unreadColumn.
     */
    public int getUnreadSystemCount() {
        return unreadColumn;
    }

    public int getTotalCount() {
        return unreadOther + unreadColumn;
    }

    public List<PendingPushMessage> getOtherMessages() {
        return otherMessages;
    }

    /**
     * Messages from offset on: subscribed gives all but course releases (type 4), otherwise only
     * course releases.
     */
    public Observable<List<PendingPushMessage>> loadMessages(boolean subscribed, int offset) {
        // fromCallable defers the query until subscription, and each subscription queries again.
        return Observable.fromCallable(() -> {
            List<PendingPushMessage> result = new ArrayList<>();
            for (PendingPushMessage message : newestFirst()) {
                boolean column = message.getPriority() != null && message.getPriority() == 4;
                // With subscribed true, non-course rows are kept; with false, only priority-4
                // rows. offset counts messages, not pages.
                if (column != subscribed) {
                    result.add(message);
                }
            }
            return page(result, offset, PAGE_SIZE);
        }).compose(RxTransformers.applySchedulers());
    }

    /**
     * One row per category that has messages: its newest message, carrying the category (as
     * maxRetries) and the category's unread count (as retryCount).
     */
    public Observable<List<PendingPushMessage>> loadPendingMessages() {
        return Observable.fromCallable(() -> {
            List<PendingPushMessage> rows = new ArrayList<>();
            for (int category = CATEGORY_TASK; category <= CATEGORY_SYSTEM; category++) {
                PendingPushMessage newest = null;
                int unread = 0;
                // The table is queried once per category, and each newest-first scan makes the
                // first match the newest.
                for (PendingPushMessage message : newestFirst()) {
                    if (getCategory(message.getPriority()) == category) {
                        if (newest == null) {
                            newest = message;
                        }
                        if (!message.isRead()) {
                            unread++;
                        }
                    }
                }
                if (newest != null) {
                    // The setters return the message itself, so the chain adds the same entity
                    // with its category and unread count written into those two fields.
                    rows.add(newest.setMaxRetries(category).setRetryCount(unread));
                }
            }
            return rows;
        }).compose(RxTransformers.applySchedulers());
    }

    /**
     * Page numbers start at 0.
     */
    public Observable<List<PendingPushMessage>> loadCategoryPage(int category, int page) {
        return Observable.fromCallable(() -> {
            List<PendingPushMessage> result = new ArrayList<>();
            for (PendingPushMessage message : newestFirst()) {
                if (getCategory(message.getPriority()) == category) {
                    result.add(message);
                }
            }
            // For example, 45 matches and page 2 give from 40 and end min(45, 60), so 5 messages.
            return page(result, page * PAGE_SIZE, PAGE_SIZE);
        }).compose(RxTransformers.applySchedulers());
    }

    public void markCategoryRead(int category) {
        for (PendingPushMessage message : newestFirst()) {
            if (!message.isRead() && getCategory(message.getPriority()) == category) {
                message.setRead(true);
                // Each changed row is written on its own; rows already read are skipped.
                dao().update(message);
            }
        }
        onReadChanged();
    }

    public void markRead(String tag) {
        // Rows are matched on the msgId column. If nothing matches, counts are still refreshed and
        // the read event is still posted.
        List<PendingPushMessage> found = dao().queryBuilder().where(LocalPushMessage2Dao.Properties.msgId.eq(tag)).list();
        for (PendingPushMessage message : found) {
            message.setRead(true);
            dao().update(message);
        }
        onReadChanged();
    }

    private void onReadChanged() {
        // The refresh comes before the post so handlers read updated counts.
        refreshUnreadCounts();
        EventBusManager.getInstance().post(new NoticeMessageEvent(NoticeMessageEventType.NOTICE_MESSAGE_EVENT_ON_READ, null));
    }

    private static List<PendingPushMessage> page(List<PendingPushMessage> all, int from, int size) {
        // Returns an empty list when from is at or beyond the end. Otherwise the slice is copied,
        // so the result does not depend on the full list.
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
