/*
 * Holds one stored push message row and is registered in DaoSession as the entity of
 * LocalPushMessageDao. parsePushMessage turns the payload bytes into a protobuf and keeps it for
 * later calls. Its columns match those of PendingPushMessage, minus priority and the in-memory
 * fields.
 */
package com.caltenor.db.bean;

import com.caltenor.proto.Message;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public class PushMessageRecord {


    private Long recordId;
    private boolean read;
    private long timestamp;
    private byte[] payload;
    private String tag;
    private boolean flagged;
    private boolean pinned;

    /**
     * Not a column: a cache filled by parsePushMessage.
     */
    private Message.PushMessage pushMessage;

    public PushMessageRecord() {
    }

    public PushMessageRecord(Long recordId, boolean read, long timestamp, byte[] payload, String tag, boolean flagged, boolean pinned) {
        this.recordId = recordId;
        this.read = read;
        this.timestamp = timestamp;
        this.payload = payload;
        this.tag = tag;
        this.flagged = flagged;
        this.pinned = pinned;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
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

    public boolean isRead() {
        return read;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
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

    /**
     * Parses at most once per successful result. On InvalidProtocolBufferNanoException the stack
     * trace is printed, null is returned, and the next call retries. setPayload does not clear the
     * cache, so a record reused with new bytes keeps returning the old message.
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
}
