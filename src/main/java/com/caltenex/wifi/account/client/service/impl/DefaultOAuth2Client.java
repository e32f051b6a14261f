/*
 * Client for the /v2/oauth2 endpoints: password and third-party login, logout, and refreshing or
 * checking an access token. Each method starts from constructParamsMap, adds its own fields and
 * sends a signed request through the base class. All use POST except logout, which uses GET.
 * Logout, refresh and check take the token as an argument, and it replaces whatever token
 * ConnectionInfo holds for that request.
 */
package com.caltenex.wifi.account.client.service.impl;

import com.caltenex.wifi.account.client.model.ConnectionInfo;
import com.caltenex.wifi.account.client.model.HttpRequestData;
import com.caltenex.wifi.account.client.model.OAuth2Params;
import com.caltenex.wifi.account.client.service.OAuth2Client;
import com.caltenex.wifi.account.client.toolkit.Utils;

import java.util.Map;

import javax.validation.constraints.NotNull;

import org.json.JSONObject;

public class DefaultOAuth2Client extends DefaultBaseClient implements OAuth2Client {

    private final String prefix="/v2/oauth2";

    public DefaultOAuth2Client(ConnectionInfo connectionInfo, NetworkObject networkObject) {
        super(connectionInfo,networkObject);
    }

    @Override
    public JSONObject usernamePasswordLogin(@NotNull String username, @NotNull String password, @NotNull OAuth2Params oauth2Params) {
        String url = connectionInfo.getServerUrl() + prefix + "/login";
        Map<String, String> params = constructParamsMap();
        params.put("username", username);
        // The password is sent only after Utils.encode. It is signed in that encoded form, since
        // signing reads the final params map.
        params.put("password", Utils.encode(password));
        params.put("grant_type", "password");
        // oauth2Params is merged last, so any key it shares with the fields above, including
        // grant_type, wins.
        params.putAll(oauth2Params.getParams());
        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpPost(requestData);
    }

    @Override
    public JSONObject thirdpartyLogin(@NotNull String openidType, @NotNull String openid,
                                      @NotNull String openidAccessToken, @NotNull OAuth2Params oauth2Params) {
        String url = connectionInfo.getServerUrl() + prefix + "/thirdparty_login";
        Map<String, String> params = constructParamsMap();
        params.put("openid_type", openidType);
        params.put("openid", openid);
        params.put("openid_access_token", openidAccessToken);
        // This grant_type distinguishes the call from usernamePasswordLogin, which sends
        // "password"; oauth2Params merged next can still overwrite it.
        params.put("grant_type", "thirdparty");
        params.putAll(oauth2Params.getParams());
        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpPost(requestData);
    }

    /**
     *
     * @param access_token the users access_token
     */
    @Override
    public JSONObject logout(@NotNull String access_token) {
        String url = connectionInfo.getServerUrl() + prefix + "/logout";
        Map<String, String> params = constructParamsMap();
        // Overwrites any access_token from constructParamsMap, so the token signed and sent is the
        // argument, not the stored one.
        params.put("access_token", access_token);
        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpGet(requestData);
    }

    /**
     * Refresh the access_token.
     * @param access_token the users access_token
     */
    @Override
    public JSONObject refreshAccessToken(@NotNull String access_token) {
        String url = connectionInfo.getServerUrl() + prefix + "/token/refresh/trusted";
        Map<String, String> params = constructParamsMap();
        params.put("access_token", access_token);
        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpPost(requestData);
    }

    /**
     * Check the access_token.
     * @param access_token the users access_token
     */
    @Override
    public JSONObject checkAccessToken(@NotNull String access_token) {
        String url = connectionInfo.getServerUrl() + prefix + "/token/check/trusted";
        Map<String, String> params = constructParamsMap();
        params.put("access_token", access_token);
        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpPost(requestData);
    }

}
