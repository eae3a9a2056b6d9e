/*
 * Plain holder for seven string fields that describe one activity record; each getter returns its
 * field unchanged and each setter stores its argument as given.
 */
package com.brarator.model.bean;

public class Activity {

    private String activityId;
    private String theme;
    private String area;
    private String keyword;
    private String content;
    /**
     * Start and end times are kept as strings; nothing here parses them or checks that the start
     * comes before the end.
     */
    private String startTime;
    private String endTime;

    public String getActivityId() {
        return activityId;
    }

    public String getArea() {
        return area;
    }

    public String getContent() {
        return content;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTheme() {
        return theme;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}
