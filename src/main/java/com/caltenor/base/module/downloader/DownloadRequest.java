/*
 * Carries one download event's type, list position, record and name. Every setter returns this
 * object so calls chain, as in new DownloadRequest().setEventType(t).setPosition(2).
 */
package com.caltenor.base.module.downloader;

import com.caltenor.db.bean.TeacherColumnRecord;

public class DownloadRequest {
    private DownloadEventType eventType;
    /**
     * Stays 0 until setPosition is called, and eventType stays null until it is set.
     */
    private int position;
    private TeacherColumnRecord info;
    private String name;

    public DownloadEventType getEventType() {
        return eventType;
    }

    public DownloadRequest setPosition(int position) {
        this.position = position;
        return this;
    }

    public DownloadRequest setEventType(DownloadEventType eventType) {
        this.eventType = eventType;
        return this;
    }

    public DownloadRequest setInfo(TeacherColumnRecord info) {
        this.info = info;
        return this;
    }

    public DownloadRequest setName(String name) {
        this.name = name;
        return this;
    }

    public int getPosition() {
        return position;
    }
}
