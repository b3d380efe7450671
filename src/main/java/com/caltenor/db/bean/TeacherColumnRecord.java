/*
 * Holds one teacher column row and is registered in DaoSession as the entity of DownloadInfoDao.
 * Besides its plain fields, it defines equality by rank alone and can decode its payload into a
 * TeacherColumn.ColumnTermList. Because equals and hashCode both use only rank, two records with
 * different ids but the same rank count as one element in a HashSet and as one key in a HashMap.
 */
package com.caltenor.db.bean;

import com.caltenor.proto.TeacherColumn;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import java.util.Date;

public class TeacherColumnRecord {

    private Long recordId;
    private byte[] payload;
    private String title;
    private String summary;
    private Date createdAt;
    private Integer rank;
    private Boolean enabled;
    private String tag;
    private Integer level;
    private String label;
    /**
     * Primitive int, unlike the boxed columns around it, so it reads as 0 rather than null when
     * unset; count and total below work the same way.
     */
    private int sortOrder;
    private String note;
    private int count;
    private int total;
    private Integer score;
    private String comment;
    /**
     * Arrays and the Date are stored by reference through both the constructor and the setters.
     */
    private byte[] extra;


    public TeacherColumnRecord() {
    }

    public TeacherColumnRecord(Long recordId, byte[] payload, String title, String summary, Date createdAt, Integer rank, Boolean enabled, String tag, Integer level, String label, int sortOrder, String note, int count, int total, Integer score, String comment, byte[] extra) {
        this.recordId = recordId;
        this.payload = payload;
        this.title = title;
        this.summary = summary;
        this.createdAt = createdAt;
        this.rank = rank;
        this.enabled = enabled;
        this.tag = tag;
        this.level = level;
        this.label = label;
        this.sortOrder = sortOrder;
        this.note = note;
        this.count = count;
        this.total = total;
        this.score = score;
        this.comment = comment;
        this.extra = extra;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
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

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setExtra(byte[] extra) {
        this.extra = extra;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public byte[] getPayload() {
        return payload;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Equality depends only on rank: two records with rank 5 are equal whatever their other fields
     * hold, and two records with a null rank are also equal. An instance of any subclass also
     * passes the instanceof test.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (!(o instanceof TeacherColumnRecord)) return false;
        // Compares from the other object's side so that a null rank on either side is handled
        // without a NullPointerException.
        Integer otherRank = ((TeacherColumnRecord) o).getRank();
        return otherRank == null ? this.getRank() == null : otherRank.equals(this.getRank());
    }

    public Integer getRank() {
        return rank;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Consistent with equals: it uses only rank, with 0 for null, so equal records always give
     * equal hash codes. Changing rank while the record is in a hash collection leaves it in the
     * wrong bucket.
     */
    @Override
    public int hashCode() {
        return getRank() == null ? 0 : getRank().hashCode();
    }

    public Integer getLevel() {
        return level;
    }

    public String getLabel() {
        return label;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getNote() {
        return note;
    }

    public int getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }

    public Integer getScore() {
        return score;
    }

    public String getComment() {
        return comment;
    }

    public byte[] getExtra() {
        return extra;
    }

    /**
     * Parses the payload on every call, with no caching. A parse error prints the trace and
     * returns null, so callers must check the result.
     */
    public TeacherColumn.ColumnTermList toColumnTermList() {
        TeacherColumn.ColumnTermList msg = null;
        try {
            msg = TeacherColumn.ColumnTermList.parseFrom(payload);
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }
        return msg;
    }

}
