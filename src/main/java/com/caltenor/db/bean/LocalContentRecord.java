/*
 * Holds one row as plain fields, and DaoSession registers it as the entity of PlayListDao, reached
 * through getLocalContentRecordDao. Every field may be null, and every setter assigns without
 * checks or copies.
 */
package com.caltenor.db.bean;

import java.util.Date;

/**
 * 播放列表内容的表
 */
public class LocalContentRecord {

    /**
     * Boxed, so a record can hold a null id.
     */
    private Long recordId;
    private byte[] payload;
    private String title;
    private Integer count;
    private Integer rank;
    private String name;
    private String description;
    private Date createdAt;
    /**
     * Arrays are kept by reference: a caller that passes one to setExtra or to the constructor
     * shares it with this object.
     */
    private byte[] extra;


    public LocalContentRecord() {
    }

    /**
     * Arguments follow the field declaration order; no field is validated or given a default.
     */
    public LocalContentRecord(Long recordId, byte[] payload, String title, Integer count, Integer rank, String name, String description, Date createdAt, byte[] extra) {
        this.recordId = recordId;
        this.payload = payload;
        this.title = title;
        this.count = count;
        this.rank = rank;
        this.name = name;
        this.description = description;
        this.createdAt = createdAt;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setExtra(byte[] extra) {
        this.extra = extra;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public byte[] getExtra() {
        return extra;
    }

}
