/*
 * Plain settings row that DaoSession registers as the entity of LocalPracticeInfoDao. It holds a
 * type code and subtype, an enabled flag, a score range and a title. Setters store values exactly
 * as given, with no range check between minScore and maxScore.
 */
package com.caltenor.db.bean;

public class SettingRecord {

    private Long recordId;
    private Integer typeCode;
    private Integer subtype;
    /**
     * Boxed Boolean, so it has three states: true, false or null. Callers that unbox it must
     * handle null.
     */
    private Boolean enabled;
    private Integer minScore;
    private Integer maxScore;
    private String title;


    public SettingRecord() {
    }

    /**
     * Arguments follow the field declaration order, and every column may be null.
     */
    public SettingRecord(Long recordId, Integer typeCode, Integer subtype, Boolean enabled, Integer minScore, Integer maxScore, String title) {
        this.recordId = recordId;
        this.typeCode = typeCode;
        this.subtype = subtype;
        this.enabled = enabled;
        this.minScore = minScore;
        this.maxScore = maxScore;
        this.title = title;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setTypeCode(Integer typeCode) {
        this.typeCode = typeCode;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getTypeCode() {
        return typeCode;
    }

    public void setSubtype(Integer subtype) {
        this.subtype = subtype;
    }

    public Integer getSubtype() {
        return subtype;
    }

    public void setMinScore(Integer minScore) {
        this.minScore = minScore;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setMaxScore(Integer maxScore) {
        this.maxScore = maxScore;
    }

    public Integer getMinScore() {
        return minScore;
    }

    public Integer getMaxScore() {
        return maxScore;
    }

    public String getTitle() {
        return title;
    }

}
