/*
 * One method for each HTTP verb: GET, DELETE, POST, PUT and PATCH. Each takes an HttpRequestData
 * that holds a URL and a parameter map, and returns the reply as a JSONObject.
 */
package com.caltenex.wifi.account.client.service;

import com.caltenex.wifi.account.client.model.HttpRequestData;

import javax.validation.constraints.NotNull;

import org.json.JSONObject;

public interface HttpRequestor {
	public JSONObject doHttpGet(@NotNull HttpRequestData httpRequestData);

	public JSONObject doHttpDelete(@NotNull HttpRequestData httpRequestData);

	public JSONObject doHttpPost(@NotNull HttpRequestData httpRequestData);

	public JSONObject doHttpPut(@NotNull HttpRequestData httpRequestData);

	public JSONObject doHttpPatch(@NotNull HttpRequestData httpRequestData);
}
