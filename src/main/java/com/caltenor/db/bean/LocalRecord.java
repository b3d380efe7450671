package com.caltenor.db.bean;

/**
 * Row of COLUMN_DETAIL_VIEW_HISTORY. DanmakuRepository stores a task id in version and a danmaku id
 * in status.
 */
public class LocalRecord {

    private Long id;
    private int version;
    private int status;

    public LocalRecord() {
    }

    public LocalRecord(Long id, int version, int status) {
        this.id = id;
        this.version = version;
        this.status = status;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
