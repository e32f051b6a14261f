package com.caltenex.wifi.account.client.model;

import java.util.Date;

/**
 * A task the admin client offers in the app: what to do with which object, for how much credit and when.
 */
public class AppTask {

    private String webserverTaskId;
    private String name;
    private Integer amount;
    private String comments;
    private String objectType;
    private String objectId;
    private String actionType;
    private String actionArgsTemplate;
    private Date effectiveStartTime;
    private Date effectiveEndTime;
    private Date dailyStartTime;
    private Date dailyEndTime;

    public String getWebserverTaskId() {
        return webserverTaskId;
    }

    public void setWebserverTaskId(String webserverTaskId) {
        this.webserverTaskId = webserverTaskId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getActionArgsTemplate() {
        return actionArgsTemplate;
    }

    public void setActionArgsTemplate(String actionArgsTemplate) {
        this.actionArgsTemplate = actionArgsTemplate;
    }

    public Date getEffectiveStartTime() {
        return effectiveStartTime;
    }

    public void setEffectiveStartTime(Date effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;
    }

    public Date getEffectiveEndTime() {
        return effectiveEndTime;
    }

    public void setEffectiveEndTime(Date effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public Date getDailyStartTime() {
        return dailyStartTime;
    }

    public void setDailyStartTime(Date dailyStartTime) {
        this.dailyStartTime = dailyStartTime;
    }

    public Date getDailyEndTime() {
        return dailyEndTime;
    }

    public void setDailyEndTime(Date dailyEndTime) {
        this.dailyEndTime = dailyEndTime;
    }
}
