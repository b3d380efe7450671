/*
 * Plain data holder that DaoSession registers as the entity of HistorySongDao. It keeps an id, a
 * title, a Date, two Integer counters and two byte arrays. All fields may be null, and the setters
 * assign them without checks.
 */
package com.caltenor.db.bean;

import java.util.Date;

/**
 * 多媒体内容的表
 */
public class MediaRecord {

    /**
     * Boxed Long, so null is allowed here, unlike with a primitive.
     */
    private Long recordId;
    private byte[] payload;
    private String title;
    private Integer count;
    private Date createdAt;
    private Integer rank;
    private byte[] extra;


    public MediaRecord() {
    }

    /**
     * Arguments follow the field declaration order. payload, extra and createdAt are stored by
     * reference.
     */
    public MediaRecord(Long recordId, byte[] payload, String title, Integer count, Date createdAt, Integer rank, byte[] extra) {
        this.recordId = recordId;
        this.payload = payload;
        this.title = title;
        this.count = count;
        this.createdAt = createdAt;
        this.rank = rank;
        this.extra = extra;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setExtra(byte[] extra) {
        this.extra = extra;
    }

    public String getTitle() {
        return title;
    }

    public Integer getCount() {
        return count;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Integer getRank() {
        return rank;
    }

    public byte[] getExtra() {
        return extra;
    }

}
