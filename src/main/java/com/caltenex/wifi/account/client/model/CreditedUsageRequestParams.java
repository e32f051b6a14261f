package com.caltenex.wifi.account.client.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Query of the credited usage list. The caller puts its query fields into the map.
 */
public class CreditedUsageRequestParams {

    private final Map<String, String> params = new HashMap<String, String>();

    public Map<String, String> getParams() {
        return params;
    }
}
