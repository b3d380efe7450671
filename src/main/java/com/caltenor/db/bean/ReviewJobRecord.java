/*
 * Holds one stored review job and is registered in DaoSession as the entity of
 * LocalCorrectRecordDao. The payload bytes are a serialized Ttask.teacherReviewJobReq, which
 * parseReviewJobReq decodes on demand. attempts and timestamp are primitives, so they read as 0
 * when never set.
 */
package com.caltenor.db.bean;

import com.caltenor.proto.Ttask;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public class ReviewJobRecord {

    private Long recordId;
    private long timestamp;
    private byte[] payload;
    private Integer priority;
    private String name;
    private int attempts;

    /**
     * Package-private cache for parseReviewJobReq, not a column. Other classes in this package can
     * read or replace it directly.
     */
    Ttask.teacherReviewJobReq reviewJobReq;

    public ReviewJobRecord() {
    }

    public ReviewJobRecord(Long recordId, long timestamp, byte[] payload, Integer priority, String name, int attempts) {
        this.recordId = recordId;
        this.timestamp = timestamp;
        this.payload = payload;
        this.priority = priority;
        this.name = name;
        this.attempts = attempts;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public byte[] getPayload() {
        return payload;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getName() {
        return name;
    }

    public int getAttempts() {
        return attempts;
    }

    /**
     * Parses once and caches the result. A parse error prints the trace and leaves the cache null,
     * so this call returns null and the next call retries. The payload is read through getPayload,
     * and later setPayload calls do not reset the cache.
     */
    public Ttask.teacherReviewJobReq parseReviewJobReq() {
        if (reviewJobReq == null) {
            try {
                reviewJobReq = Ttask.teacherReviewJobReq.parseFrom(getPayload());
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }
        }
        return reviewJobReq;
    }
}
