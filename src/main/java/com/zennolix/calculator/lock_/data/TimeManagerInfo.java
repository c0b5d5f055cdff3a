/*
 * Entity describing a named time rule: an on/off flag, a repeat flag with a repeat-detail string,
 * and start and end times stored as Long values. The seven-argument constructor sets every field,
 * while the other two leave all but the id null. Five of the fields are declared at the bottom of
 * the class, after the accessors that use them.
 */
package com.zennolix.calculator.lock_.data;

public class TimeManagerInfo {
    private Long id;
    private Boolean timeIsOn;

    public TimeManagerInfo() {
    }

    public TimeManagerInfo(Long id) {
        this.id = id;
    }

    /**
     * Parameters run id, timeIsOn, timeName, isRepeact, repeactDetail, startTime, endTime; the two
     * Long times are adjacent, so passing them swapped compiles without error.
     */
    public TimeManagerInfo(Long id, Boolean timeIsOn, String timeName, Boolean isRepeact, String repeactDetail, Long startTime, Long endTime) {
        this.id = id;
        this.timeIsOn = timeIsOn;
        this.timeName = timeName;
        this.isRepeact = isRepeact;
        this.repeactDetail = repeactDetail;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsRepeact() {
        return isRepeact;
    }

    public String getRepeactDetail() {
        return repeactDetail;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Boolean getTimeIsOn() {
        return timeIsOn;
    }

    public String getTimeName() {
        return timeName;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsRepeact(Boolean isRepeact) {
        this.isRepeact = isRepeact;
    }

    public void setRepeactDetail(String repeactDetail) {
        this.repeactDetail = repeactDetail;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setTimeIsOn(Boolean timeIsOn) {
        this.timeIsOn = timeIsOn;
    }

    public void setTimeName(String timeName) {
        this.timeName = timeName;
    }

    private String timeName;//时间策略名称
    private Boolean  isRepeact;//是否重复
    private String repeactDetail;//重复细节
    /**
     * The class fixes no unit for startTime and endTime; it stores whatever Long the caller passes
     * and does not check that the start comes before the end.
     */
    private Long startTime;//开始时间
    private Long endTime;//结束时间
}
