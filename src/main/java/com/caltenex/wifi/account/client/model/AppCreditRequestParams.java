package com.caltenex.wifi.account.client.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Query of the app credits list. The caller puts its query fields into the map.
 */
public class AppCreditRequestParams {

    private final Map<String, String> params = new HashMap<String, String>();

    public Map<String, String> getParams() {
        return params;
    }
}
