package com.caltenex.wifi.account.client.model;

import java.util.Date;

/**
 * A change of a user's credit: who, which credit, by how much and why.
 */
public class Credit {

    private Long creditDefinitionId;
    private Long userId;
    private Integer delta;
    private String reason;
    private Date action_time;

    public Long getCreditDefinitionId() {
        return creditDefinitionId;
    }

    public Long getUserId() {
        return userId;
    }

    public Integer getDelta() {
        return delta;
    }

    public String getReason() {
        return reason;
    }

    public Date getAction_time() {
        return action_time;
    }

}
