/*
 * Shared base for the service clients. Subclasses build a URL and a parameter map, seeded by
 * constructParamsMap, then call a doHttp* method. That method signs the request with an
 * HMAC-SHA256 header keyed by the client secret, hands it to the injected NetworkObject, and
 * passes the reply through processResult. ConnectionInfo is held by reference and the setters
 * write straight into it, so a change affects every later request made by this client.
 */
package com.caltenex.wifi.account.client.service.impl;

import android.net.Uri;

import com.caltenex.wifi.account.client.model.ConnectionInfo;
import com.caltenex.wifi.account.client.model.HttpRequestData;
import com.caltenex.wifi.account.client.service.BaseClient;
import com.caltenex.wifi.account.client.service.HttpRequestor;
import com.caltenex.wifi.account.client.toolkit.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import javax.validation.constraints.NotNull;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.HmacUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class DefaultBaseClient implements BaseClient, HttpRequestor {

    private static final String HEADER_SIGNATURE_NAME = "SDCM_SIGNATURE";

    protected ConnectionInfo connectionInfo;


    protected static final String CHARACTER_SET = "UTF-8";

    protected NetworkObject mSyncHttp;

    protected DefaultBaseClient(ConnectionInfo connectionInfo,NetworkObject networkObject) {
        this.connectionInfo = connectionInfo;
        this.mSyncHttp=networkObject;
    }

    /**
     * Normalises a transport reply. A null reply counts as status 501, and status 200 returns the
     * same object. Any other status yields a new object with errcode, msg and http_status_code:
     * 400 gives errcode 5, 401 or 403 gives errcode 6, and null gives errcode 2 with
     * http_status_code 501. If the reply has no int statusCode, getInt throws before newJson is
     * created, so null is returned.
     */
    protected JSONObject processResult(JSONObject originalJson) {
        JSONObject newJson = null;
        try {
            int statusCode = originalJson == null ? 501 : originalJson.getInt("statusCode");
            if (statusCode == 200) {
                return originalJson;
            }

            newJson = new JSONObject();
            if (statusCode == 400) {
                newJson.put("errcode", 5);
                newJson.put("msg", "Bad request. Possibly missing mandatory parameter(s)");
            } else if (statusCode == 401 || statusCode == 403) {
                newJson.put("errcode", 6);
                newJson.put("msg", "Authentication failed");
            } else {
                newJson.put("errcode", 2);
                newJson.put("msg", "Server error");
            }

            if(statusCode != 200) {
                newJson.put("http_status_code", statusCode);
                newJson.put("http_status_string", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return newJson;
    }

    @Override
    public JSONObject doHttpGet(@NotNull final HttpRequestData requestData) {
        // Signing must run before the transport call because it adds the signature header to
        // requestData, which the transport then sends.
        signRequest("GET", requestData);
        return processResult(mSyncHttp.doHttpGet(requestData));
    }

    /**
     *  Send a signed http post request
     * @param requestData the wrapped data of the request
     */
    @Override
    public JSONObject doHttpPost(@NotNull final HttpRequestData requestData) {
        signRequest("POST", requestData);
        return processResult(mSyncHttp.doHttpPost(requestData));
    }

    @Override
    public JSONObject doHttpPatch(@NotNull final HttpRequestData requestData) {
        signRequest("PUT", requestData);
        return processResult(mSyncHttp.doHttpPut(requestData));
    }

    @Override
    public JSONObject doHttpPut(@NotNull final HttpRequestData requestData) {
        signRequest("PUT", requestData);
        return processResult(mSyncHttp.doHttpPut(requestData));
    }

    @Override
    public JSONObject doHttpDelete(@NotNull final HttpRequestData requestData) {
        signRequest("DELETE", requestData);
        return processResult(mSyncHttp.doHttpDelete(requestData));
    }

    /**
     * Builds an errcode 3 result for failures raised on the client side, storing the exception
     * object itself under "exception".
     */
    protected JSONObject onLocalError(Exception e) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("errcode", 3);
            jsonObj.put("msg", "Local error");
            jsonObj.put("exception", e);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return jsonObj;
    }

    /**
     * Returns a new mutable map on each call, with client_id always present and access_token only
     * when the stored token is not blank. Callers add their own keys afterwards and may overwrite
     * these two.
     */
    protected Map<String, String> constructParamsMap() {
        Map<String, String> params = new HashMap<>();
        params.put("client_id", Utils.toStringIfNotNull(connectionInfo.getClientId()));
        if (!StringUtils.isBlank(connectionInfo.getAccessToken())) {
            params.put("access_token", connectionInfo.getAccessToken());
        }
        return params;
    }

    /**
     * The signed string is the upper-cased method, "&", the base from Utils.getBaseFromUri, then
     * "&key=value" for each parameter in key order, each part escaped by
     * Utils.percentEscapeAlphaNumeric. The HMAC-SHA256 digest is Base64-encoded and stored as a
     * header on data.
     */
    private String signRequest(String method, HttpRequestData data) {
        Map<String, String> params = data.getParams();
        String base = method.toUpperCase() + "&" + Utils.getBaseFromUri(Uri.parse(data.getUrl()));
        // TreeMap orders keys by natural String order, so the signed string does not depend on
        // HashMap iteration order; for example, access_token sorts before client_id.
        NavigableMap<String, String> sortedParams = new TreeMap<>(params);
        for (Map.Entry<String, String> pair : sortedParams.entrySet()) {
            String key = Utils.percentEscapeAlphaNumeric(pair.getKey());
            String value = Utils.percentEscapeAlphaNumeric(pair.getValue());
            // A pair whose escaped key or value is blank adds nothing to the signed string.
            base = !StringUtils.isBlank(key) && !StringUtils.isBlank(value)
                    ? base + "&" + key + "=" + value
                    : base;
        }

        String signature =  new String(Base64.encodeBase64(HmacUtils.hmacSha256(connectionInfo.getClientSecret(), base)));
        data.setHeader(HEADER_SIGNATURE_NAME, signature);
        return  signature;
    }

    /**
     * Writes into the held ConnectionInfo, so URLs built afterwards by this client use the new
     * server URL.
     */
    @Override
    public void setServerUrl(@NotNull String serverUrl) {
        this.connectionInfo.setServerUrl(serverUrl);
    }

    @Override
    public void setClientId(@NotNull Long clientId) {
        this.connectionInfo.setClientId(clientId);
    }

    @Override
    public void setClientSecret(@NotNull String clientSecret) {
        this.connectionInfo.setClientSecret(clientSecret);
    }

    @Override
    public void setAccessToken(@NotNull String accessToken) {
        this.connectionInfo.setAccessToken(accessToken);
    }

    @Override
    public String getServerUrl() {
        return this.connectionInfo.getServerUrl();
    }

    /**
     * Transport supplied by the caller; the wrappers above call its get, post, put and delete
     * methods and pass its result to processResult.
     */
    public interface NetworkObject {
        JSONObject doHttpGet(@NotNull final HttpRequestData requestData);
        JSONObject doHttpPost(@NotNull final HttpRequestData requestData);
        JSONObject doHttpPatch(@NotNull final HttpRequestData requestData);
        JSONObject doHttpPut(@NotNull final HttpRequestData requestData);
        JSONObject doHttpDelete(@NotNull final HttpRequestData requestData);

    }
}
