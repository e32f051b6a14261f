/*
 * Client for the /v2/miscellaneous endpoints: a signed GET of the server time and a signed POST of
 * phone_number and mac to /icode, both seeded with constructParamsMap.
 */
package com.caltenex.wifi.account.client.service.impl;

import com.caltenex.wifi.account.client.model.ConnectionInfo;
import com.caltenex.wifi.account.client.model.HttpRequestData;
import com.caltenex.wifi.account.client.service.MiscellaneousClient;

import java.text.SimpleDateFormat;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.json.JSONObject;

public class DefaultMiscellaneousClient extends DefaultBaseClient implements MiscellaneousClient {

    private final String prefix = "/v2/miscellaneous";

    public DefaultMiscellaneousClient(ConnectionInfo connectionInfo,NetworkObject networkObject) {
        super(connectionInfo,networkObject);
    }

    @Override
    public JSONObject getServerTime(SimpleDateFormat simpleDateFormat) {
        String url = connectionInfo.getServerUrl() + prefix + "/time";
        Map<String, String> params = constructParamsMap();
        // With a null format, no date_format is sent. Otherwise the pattern text is sent, so a
        // format built from "yyyy-MM-dd" sends "yyyy-MM-dd".
        if(simpleDateFormat != null)
            params.put("date_format", simpleDateFormat.toPattern());
        HttpRequestData requestData = new HttpRequestData(url,params);
        return doHttpGet(requestData);
    }

    @Override
    public JSONObject sendIcode(@NotNull String dstPhoneNumber, @NotNull String mac) {
        String url = connectionInfo.getServerUrl() + prefix + "/icode";
        Map<String, String> params = constructParamsMap();
        params.put("phone_number", dstPhoneNumber);
        params.put("mac", mac);
        HttpRequestData requestData = new HttpRequestData(url,params);
        return doHttpPost(requestData);
    }
}
