/*
 * Holds one stored push message together with in-memory state that is not a database column. That
 * state is a parsed protobuf cached on first use, a retry count and limit, Base64-decoded param
 * bytes, and an override text. DaoSession registers this class as the entity of
 * LocalPushMessage2Dao. parsePushMessage feeds both getTitle and getParamBytes, so a payload that
 * fails to parse makes getTitle fall back to target and getParamBytes return null. The
 * builder-style setters return this, so the in-memory fields can be set in a chain.
 */
package com.caltenor.db.bean;

import com.caltenor.base.utils.Base64Utils;
import com.caltenor.proto.Message;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public class PendingPushMessage {

    private Long recordId;
    private boolean read;
    private long timestamp;
    private byte[] payload;
    private String tag;
    private boolean flagged;
    private boolean pinned;
    /**
     * Nullable; getType turns null into 0.
     */
    private Integer priority;

    // 非数据库属性
    private Message.PushMessage pushMessage;
    /**
     * Defaults are 0 here and a limit of 3 below; both change only through their setters.
     */
    private int retryCount = 0;
    private int maxRetries = 3;
    /**
     * Cache filled by getParamBytes. It stays null until both the parse and the decode produce a
     * value.
     */
    private byte[] paramBytes;
    private String target;


    public PendingPushMessage() {
    }

    public PendingPushMessage(Long recordId, boolean read, long timestamp, byte[] payload, String tag, boolean flagged, boolean pinned, Integer priority) {
        this.recordId = recordId;
        this.read = read;
        this.timestamp = timestamp;
        this.payload = payload;
        this.tag = tag;
        this.flagged = flagged;
        this.pinned = pinned;
        this.priority = priority;
    }

    /**
     * Returns this so calls can be chained, for example new
     * PendingPushMessage().setRetryCount(2).setMaxRetries(5).
     */
    public PendingPushMessage setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isRead() {
        return read;
    }

    public PendingPushMessage setTarget(String target) {
        this.target = target;
        return this;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public PendingPushMessage setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public byte[] getPayload() {
        return payload;
    }

    public String getTag() {
        return tag;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public boolean isPinned() {
        return pinned;
    }

    public Integer getPriority() {
        return priority;
    }

    /**
     * Parses payload once and caches the result. After a parse error the field stays null, so the
     * next call tries again. Replacing payload through setPayload after a successful parse does
     * not refresh the cache.
     */
    public Message.PushMessage parsePushMessage() {
        if (pushMessage == null) {
            try {
                pushMessage = Message.PushMessage.parseFrom(payload);
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }
        }
        return pushMessage;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getTarget() {
        return target;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    /**
     * The message type code kept in priority (PushMessage.type, or 104 for homework messages); 0
     * when unset.
     */
    public int getType() {
        // Unboxes with a null guard: a null priority gives 0, and a priority of 7 gives 7.
        return priority == null ? 0 : priority;
    }

    /**
     * The unread count set through setRetryCount.
     */
    public int getUnreadCount() {
        return retryCount;
    }

    /**
     * The text set through setTarget, else the text of the parsed push message.
     */
    public String getTitle() {
        // A target that has been set takes priority. The parsed message text is used only when
        // target is null and a payload exists, and the second parsePushMessage call returns the
        // cached object. If parsing fails, the method returns target, which is null on that path.
        if (target == null && payload != null && parsePushMessage() != null) {
            return parsePushMessage().message;
        }
        return target;
    }

    /**
     * Base64-decodes the param field of the parsed message once and caches the bytes. Returns null
     * when parsePushMessage fails, since param is read from that result.
     */
    public byte[] getParamBytes() {
        if (paramBytes == null) {
            Message.PushMessage message = parsePushMessage();
            if (message == null) {
                return null;
            }
            // A null decode result is not cached, so the next call decodes again.
            paramBytes = Base64Utils.decode(message.param);
        }
        return paramBytes;
    }
}
