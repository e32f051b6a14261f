package com.caltenex.wifi.account.client.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Query of a user's exchange log: whose log, and the query fields the caller puts into the map.
 */
public class UserExchangeLogRequestParams {

    private Long userId;
    private final Map<String, String> params = new HashMap<String, String>();

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
