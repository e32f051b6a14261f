package com.caltenex.wifi.account.client.model;

import java.util.Date;

/**
 * A WiFi time plan the admin client offers: its price in credits, its duration and when it holds.
 */
public class WifiPlan {

    private String name;
    private Long creditDefinitionId;
    private Integer credits;
    private Integer discountedCredits;
    private Integer duration;
    private Integer dailyExchangeLimit;
    private Boolean autoRenewable;
    private Date effectiveStartTime;
    private Date effectiveEndTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getCreditDefinitionId() {
        return creditDefinitionId;
    }

    public void setCreditDefinitionId(Long creditDefinitionId) {
        this.creditDefinitionId = creditDefinitionId;
    }

    public Integer getCredits() {
        return credits;
    }

    public void setCredits(Integer credits) {
        this.credits = credits;
    }

    public Integer getDiscountedCredits() {
        return discountedCredits;
    }

    public void setDiscountedCredits(Integer discountedCredits) {
        this.discountedCredits = discountedCredits;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getDailyExchangeLimit() {
        return dailyExchangeLimit;
    }

    public void setDailyExchangeLimit(Integer dailyExchangeLimit) {
        this.dailyExchangeLimit = dailyExchangeLimit;
    }

    public Boolean getAutoRenewable() {
        return autoRenewable;
    }

    public void setAutoRenewable(Boolean autoRenewable) {
        this.autoRenewable = autoRenewable;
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
}
