/*
 * Holds one video-and-subject row and is registered in DaoSession as the entity of
 * ExamRecordInfoDao. The two protobuf fields are public and are not columns. They stay null until
 * parseSubject or parseVideoInfo decodes the matching byte array, so callers must run those
 * methods first.
 */
package com.caltenor.db.bean;

import com.caltenor.proto.Data;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public class VideoSubjectRecord {

    /**
     * Public decoded views, filled only by the parse methods; setting the byte arrays later does
     * not update them.
     */
    public Data.Subject subject;
    public Data.VideoInfo videoInfo;
    private Long recordId;
    /**
     * Primitive, so it reads as 0 when unset.
     */
    private int sortIndex;
    private Integer groupId;
    private Integer stage;
    private Integer score;
    private byte[] videoBytes;
    private byte[] subjectBytes;
    private byte[] extraBytes;

    public VideoSubjectRecord() {
    }

    public VideoSubjectRecord(Long recordId, int sortIndex, Integer groupId, Integer stage, Integer score, byte[] videoBytes, byte[] subjectBytes, byte[] extraBytes) {
        this.recordId = recordId;
        this.sortIndex = sortIndex;
        this.groupId = groupId;
        this.stage = stage;
        this.score = score;
        this.videoBytes = videoBytes;
        this.subjectBytes = subjectBytes;
        this.extraBytes = extraBytes;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setVideoBytes(byte[] videoBytes) {
        this.videoBytes = videoBytes;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setStage(Integer stage) {
        this.stage = stage;
    }

    public void setSubjectBytes(byte[] subjectBytes) {
        this.subjectBytes = subjectBytes;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setExtraBytes(byte[] extraBytes) {
        this.extraBytes = extraBytes;
    }

    public Integer getStage() {
        return stage;
    }

    public Integer getScore() {
        return score;
    }

    public byte[] getVideoBytes() {
        return videoBytes;
    }

    public byte[] getSubjectBytes() {
        return subjectBytes;
    }

    public byte[] getExtraBytes() {
        return extraBytes;
    }

    /**
     * Skips parsing when subjectBytes is null, leaving any earlier value of subject in place. On a
     * parse error the trace is printed and subject keeps its prior value. A successful call
     * replaces the object each time.
     */
    public void parseSubject() {
        try {
            if (subjectBytes != null)
                subject = Data.Subject.parseFrom(subjectBytes);
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like parseSubject but for videoBytes: null bytes or a failed parse leave videoInfo
     * unchanged.
     */
    public void parseVideoInfo() {
        try {
            if (videoBytes != null)
                videoInfo = Data.VideoInfo.parseFrom(videoBytes);
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }
    }

}
