package com.caltenex.wifi.account.client.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Query of a credit log: how many entries to return.
 */
public class CreditLogRequestParams {

    private Integer limit;

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        if (limit != null) {
            params.put("limit", limit.toString());
        }
        return params;
    }
}
