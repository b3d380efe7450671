/*
 * Holds one row of downloadable content as plain fields, and DaoSession registers this class as
 * the entity of DownloadCategoryDao. Every field is a boxed or reference type, so any of them may
 * be null. Every setter assigns its argument without checks or copies.
 */
package com.caltenor.db.bean;

import java.util.Date;

/**
 * 可下载内容的表
 */
public class ContentRecord {

    /**
     * Boxed rather than a primitive long, so null is a legal id value.
     */
    private Long recordId;
    /**
     * Raw bytes kept by reference: setPayload and getPayload hand over the same array, so a change
     * made through one holder is seen by every other holder.
     */
    private byte[] payload;
    private String title;
    private String summary;
    private Date createdAt;
    private Integer rank;
    private Integer level;
    private Integer status;
    private Integer count;
    private byte[] extra;

    public ContentRecord() {
    }

    /**
     * Arguments follow the field declaration order, and none is validated. The arrays and the Date
     * are stored by reference, not copied.
     */
    public ContentRecord(Long recordId, byte[] payload, String title, String summary, Date createdAt, Integer rank, Integer level, Integer status, Integer count, byte[] extra) {
        this.recordId = recordId;
        this.payload = payload;
        this.title = title;
        this.summary = summary;
        this.createdAt = createdAt;
        this.rank = rank;
        this.level = level;
        this.status = status;
        this.count = count;
        this.extra = extra;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setExtra(byte[] extra) {
        this.extra = extra;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public byte[] getPayload() {
        return payload;
    }

    public String getTitle() {
        return title;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getSummary() {
        return summary;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getCount() {
        return count;
    }

    public byte[] getExtra() {
        return extra;
    }
}
