/*
 * Wraps the WiFi account server's /v2/wifi endpoints as typed Java calls. Each method joins the
 * server URL from the inherited connectionInfo with the fixed prefix and an endpoint path. It
 * starts from the parameter map returned by constructParamsMap and adds its own arguments as
 * strings. It then hands an HttpRequestData to the inherited doHttpGet, doHttpPost or doHttpDelete
 * and returns that call's JSONObject directly. The class keeps no per-call state of its own, so
 * methods need no particular call order.
 */
package com.caltenex.wifi.account.client.service.impl;

import com.caltenex.wifi.account.client.model.ConnectionInfo;
import com.caltenex.wifi.account.client.model.HttpRequestData;
import com.caltenex.wifi.account.client.model.UserExchangeLogRequestParams;
import com.caltenex.wifi.account.client.service.WifiAuthClient;
import com.caltenex.wifi.account.client.toolkit.Utils;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class DefaultWifiAuthClient extends DefaultBaseClient implements WifiAuthClient {
    /**
     * Inserted between the server URL and every endpoint path, so a server URL ending in "/" would
     * produce "//v2/wifi".
     */
    private final String prefix = "/v2/wifi";

    public DefaultWifiAuthClient(ConnectionInfo connectionInfo, NetworkObject networkObject) {
        super(connectionInfo, networkObject);
    }

    @Override
    public JSONObject singleAuth(@NotNull JSONObject data) {
        String url = connectionInfo.getServerUrl() + prefix + "/auth/single.json";
        Map<String, String> params = constructParamsMap();
        // The whole auth payload travels as one serialized JSON string under the form key "data",
        // not as separate form fields.
        params.put("data", data.toString());
        return doHttpPost(new HttpRequestData(url, params));
    }

    @Override
    public JSONObject batchAuth(@NotNull JSONObject data) {
        // Same request shape as singleAuth; only the endpoint path differs.
        String url = connectionInfo.getServerUrl() + prefix + "/auth/batch.json";
        Map<String, String> params = constructParamsMap();
        params.put("data", data.toString());
        return doHttpPost(new HttpRequestData(url, params));
    }

    @Override
    public JSONObject getUserDeadline(@NotNull long userId) {
        // The user id goes into the path, and no parameters are added, so only the base map goes
        // with the GET.
        String url = connectionInfo.getServerUrl() + prefix + "/auth/user/" + userId;
        Map<String, String> params = constructParamsMap();
        return doHttpGet(new HttpRequestData(url, params));
    }

    @Override
    public JSONObject getGwPlan(@NotNull long userId, @NotNull String gwId, Long creditProfileId) {
        String url = connectionInfo.getServerUrl() + prefix + "/plan/gw_id/" + gwId;
        Map<String, String> params = constructParamsMap();
        params.put("user_id", String.valueOf(userId));
        // credit_definition_id is omitted entirely when no credit profile is given, rather than
        // sent as "null".
        if (creditProfileId != null) {
            params.put("credit_definition_id", String.valueOf(creditProfileId));
        }
        return doHttpGet(new HttpRequestData(url, params));
    }

    @Override
    public JSONObject planExchange(@NotNull long userId, String gwId, Long wifiGwPlanId, @NotNull long wifiPlanId) {
        String url = connectionInfo.getServerUrl() + prefix + "/plan/user/" + userId + "/exchange";
        Map<String, String> params = constructParamsMap();
        params.put("wifi_plan_id", String.valueOf(wifiPlanId));
        // A null, empty or whitespace-only gwId is left out, so "  " never reaches the server;
        // wifi_plan_id is always sent.
        if (StringUtils.isNotBlank(gwId)) {
            params.put("gw_id", gwId);
        }
        if (wifiGwPlanId != null) {
            params.put("wifi_gw_plan_id", String.valueOf(wifiGwPlanId));
        }
        return doHttpPost(new HttpRequestData(url, params));
    }

    @Override
    public JSONObject saveUserPlan(@NotNull long userId, String gwId, Long wifiGwPlanId, @NotNull long wifiPlanId,
                                   @NotNull boolean autoRenew, Date autoRenewUntil) {
        String url = connectionInfo.getServerUrl() + prefix + "/plan/user/" + userId;
        Map<String, String> params = constructParamsMap();
        params.put("wifi_plan_id", String.valueOf(wifiPlanId));
        // String.valueOf gives the literal "true" or "false".
        params.put("auto_renew", String.valueOf(autoRenew));
        if (StringUtils.isNotBlank(gwId)) {
            params.put("gw_id", gwId);
        }
        if (wifiGwPlanId != null) {
            params.put("wifi_gw_plan_id", String.valueOf(wifiGwPlanId));
        }
        if (autoRenewUntil != null) {
            // Formatted through Utils.format as "yyyy-MM-dd HH:mm:ss", so 2:05:09 pm appears as
            // "14:05:09" in the time part; left out when null.
            params.put("auto_renew_until", Utils.format(autoRenewUntil));
        }
        return doHttpPost(new HttpRequestData(url, params));
    }

    /**
     * This method allows a user to delete their WiFiGwPlan.
     */
    @Override
    public JSONObject deleteUserPlan(@NotNull long userId) {
        // Same URL as saveUserPlan and getUserPlan; only the HTTP verb selects the action: DELETE
        // here, POST to save, GET to read.
        String url = connectionInfo.getServerUrl() + prefix + "/plan/user/" + userId;
        Map<String, String> params = constructParamsMap();
        return doHttpDelete(new HttpRequestData(url, params));
    }

    /**
     * This method allows a user to retrieve their WiFiGwPlan.
     */
    @Override
    public JSONObject getUserPlan(@NotNull long userId) {
        String url = connectionInfo.getServerUrl() + prefix + "/plan/user/" + userId;
        Map<String, String> params = constructParamsMap();
        return doHttpGet(new HttpRequestData(url, params));
    }

    @Override
    public JSONObject getUserExchangeLog(@NotNull UserExchangeLogRequestParams params) {
        // The user id is taken from the params object and placed in the path.
        String url = connectionInfo.getServerUrl() + prefix + "/plan/user/" + params.getUserId() + "/log";
        Map<String, String> requestParams = constructParamsMap();
        // putAll runs after the base map is built, so a key in params.getParams() that matches a
        // base key replaces the base value.
        requestParams.putAll(params.getParams());
        return doHttpGet(new HttpRequestData(url, requestParams));
    }

    @Override
    public JSONObject paidExchange(@NotNull long userId, @NotNull int months, @NotNull Date effectiveTime,
                                   String gwId, Long wifiGwPlanId, @NotNull long wifiPlanId) {
        String url = connectionInfo.getServerUrl() + prefix + "/plan/user/" + userId + "/paid/exchange";
        Map<String, String> params = constructParamsMap();
        // The month count is sent under the key "delta", so 3 months yields delta=3.
        params.put("delta", String.valueOf(months));
        // Uses the shared Utils formatter, so the time follows the same "yyyy-MM-dd HH:mm:ss"
        // pattern as auto_renew_until.
        params.put("action_time", Utils.format(effectiveTime));
        if (StringUtils.isNotBlank(gwId)) {
            params.put("gw_id", gwId);
        }
        if (wifiGwPlanId != null) {
            params.put("wifi_gw_plan_id", String.valueOf(wifiGwPlanId));
        }
        params.put("wifi_plan_id", String.valueOf(wifiPlanId));
        return doHttpPost(new HttpRequestData(url, params));
    }
}
