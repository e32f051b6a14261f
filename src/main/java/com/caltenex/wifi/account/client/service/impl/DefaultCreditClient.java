/*
 * Client for the credit endpoints under /v2/credit. Each method builds a URL from the server URL,
 * a credit definition id and usually a user id, seeds parameters with constructParamsMap, adds its
 * own, and sends them through the signed wrappers of the base class. Adding and deducting share
 * changeCredit and differ only in HTTP method. The one-argument getCreditLog follows a paging URL
 * by turning its query string back into parameters.
 */
package com.caltenex.wifi.account.client.service.impl;

import android.net.Uri;

import com.caltenex.wifi.account.client.model.ConnectionInfo;
import com.caltenex.wifi.account.client.model.Credit;
import com.caltenex.wifi.account.client.model.CreditLogRequestParams;
import com.caltenex.wifi.account.client.model.HttpRequestData;
import com.caltenex.wifi.account.client.service.CreditClient;
import com.caltenex.wifi.account.client.toolkit.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.json.JSONObject;

public class DefaultCreditClient extends DefaultBaseClient implements CreditClient {

    /**
     * Selector values for changeCredit: ADD sends a POST and DEDUCT sends a DELETE.
     */
    private static final int ADD = 1;
    private static final int DEDUCT = 2;
    public static final Long BASIC_CREDIT = 1L;

    private final String prefix = "/v2/credit";

    public DefaultCreditClient(ConnectionInfo connectionInfo,NetworkObject networkObject) {
        super(connectionInfo,networkObject);
    }

    /**
     * Get the credits of the user.
     * @param userId     the user's userId.
     * @param creditDefinitionId the credit definition id
     */
    @Override
    public JSONObject getUserCreditValue(@NotNull Long userId, @NotNull Long creditDefinitionId) {
        // For example, definition 1 and user 42 give <server>/v2/credit/1/user/42.
        String url = connectionInfo.getServerUrl() + prefix + "/" + creditDefinitionId + "/user/" + userId;
        Map<String, String> params = constructParamsMap();
        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpGet(requestData);
    }

    @Override
    public JSONObject addUserCredit(@NotNull Credit credit) {
        return changeCredit(credit, ADD);
    }

    @Override
    public JSONObject deductUserCredit(@NotNull Credit credit) {
        return changeCredit(credit, DEDUCT);
    }

    @Override
    public JSONObject getCreditLog(@NotNull Long userId, @NotNull Long creditDefinitionId,
                                   CreditLogRequestParams requestParams) {
        String url = connectionInfo.getServerUrl() + prefix + "/" + creditDefinitionId + "/user/" + userId + "/log";
        Map<String, String> params = constructParamsMap();
        // Entries from requestParams are added last, so a key they share with the base map
        // replaces client_id or access_token.
        params.putAll(requestParams.getParams());
        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpGet(requestData);
    }

    @Override
    public JSONObject getCreditLog(@NotNull Long creditDefinitionId,
                                   @NotNull CreditLogRequestParams requestParams) {
        String url = connectionInfo.getServerUrl() + prefix + "/" + creditDefinitionId + "/log";
        Map<String, String> params = constructParamsMap();
        params.putAll(requestParams.getParams());
        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpGet(requestData);
    }

    /**
     * call the url in the response of getCreditLog(creditDefinitionId, request) when the "next" field exist.
     * @param url nextUrl returned by getCreditLog(.,.)
     */
    @Override
    public JSONObject getCreditLog(@NotNull String url) {
        // Each name=value pair in the query is URL-decoded as UTF-8 and put over the base
        // parameters. The request then goes to the base from Utils.getBaseFromUri, carrying those
        // parameters.
        Map<String, String> params = constructParamsMap();
        Uri uri = Uri.parse(url);
        String[] entries = uri.getQuery().split("&");
        for (String entry : entries) {
            // Limit 2 keeps any "=" inside the value: "sort=a=b" gives name "sort" and value
            // "a=b". An entry with no "=" is skipped.
            String[] pair = entry.split("=", 2);
            if (pair.length < 2) {
                continue;
            } else {
                try {
                    String name = URLDecoder.decode(pair[0], CHARACTER_SET);
                    String value = URLDecoder.decode(pair[1], CHARACTER_SET);
                    params.put(name, value);
                } catch (UnsupportedEncodingException e) {
                    onLocalError(e);
                }
            }
        }
        String base = Utils.getBaseFromUri(uri);
        HttpRequestData requestData = new HttpRequestData(base, params);
        return doHttpGet(requestData);
    }

    /**
     * ADD and DEDUCT send the same delta, reason and action_time parameters to the user's credit
     * URL. A method value other than these two sends nothing and returns null.
     */
    private JSONObject changeCredit(@NotNull Credit credit, int method) {
        long creditDefinitionId = credit.getCreditDefinitionId();
        long userId = credit.getUserId();
        String url = connectionInfo.getServerUrl() + prefix + "/" + creditDefinitionId + "/user/" + userId;
        Map<String, String> params = constructParamsMap();
        params.put("delta", Utils.toStringIfNotNull(credit.getDelta()));
        params.put("reason", credit.getReason());
        params.put("action_time", Utils.toStringIfNotNull(credit.getAction_time()));
        JSONObject result = null;

        HttpRequestData requestData = new HttpRequestData(url, params);

        switch (method) {
            case ADD:
                result = doHttpPost(requestData);
                break;
            case DEDUCT:
                result = doHttpDelete(requestData);
                break;
        }
        return result;
    }
}
