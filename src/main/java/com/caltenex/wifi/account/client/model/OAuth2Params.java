package com.caltenex.wifi.account.client.model;

import com.caltenex.wifi.account.client.toolkit.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device fields sent with both logins: gateway, MAC, scope and user agent.
 */
public class OAuth2Params {

    private String gwId;
    private String mac;
    private List<String> scope;
    private String agent;

    public void setGwId(String gwId) {
        this.gwId = gwId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setScope(List<String> scope) {
        this.scope = scope;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        Utils.putIfNotNull(params, "gw_id", gwId);
        Utils.putIfNotNull(params, "mac", mac);
        Utils.putIfNotNull(params, "scope", scope == null ? null : Utils.toCommaSeparatedString(scope));
        Utils.putIfNotNull(params, "agent", agent);
        return params;
    }

    @Override
    public String toString() {
        return getParams().toString();
    }
}
