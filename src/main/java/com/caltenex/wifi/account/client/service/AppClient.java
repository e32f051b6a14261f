/*
 * App-side calls: signing a user and checking that, reporting usage, querying credits and credited
 * usage, daily Wi-Fi stats, per-MAC unavailable objects and available tasks, and a third-party
 * callback parameter. In DefaultAppClient each call becomes one HTTP request, and its JSON reply
 * is returned unchanged.
 */
package com.caltenex.wifi.account.client.service;

import com.caltenex.wifi.account.client.model.AppCreditRequestParams;
import com.caltenex.wifi.account.client.model.AppUsageAction;
import com.caltenex.wifi.account.client.model.CreditedUsageRequestParams;

import java.util.Date;

import javax.validation.constraints.NotNull;

import org.json.JSONObject;

public interface AppClient extends BaseClient {
	public JSONObject userSign(@NotNull Long userId, @NotNull String ip);

	public JSONObject isUserSigned(@NotNull Long userId);

	public JSONObject reportUsage(@NotNull AppUsageAction appUsageAction);

	public JSONObject getAppCredits(@NotNull AppCreditRequestParams appCreditRequestParams);

	/**
	 * Takes a complete URL, not a parameter object; DefaultAppClient requests that URL's own host
	 * and path with its decoded query pairs as parameters.
	 */
	public JSONObject getAppCredits(@NotNull String appCreditRequestParamsUrl);

	public JSONObject getCreditedUsage(@NotNull String mac, @NotNull Long userId,
			CreditedUsageRequestParams queryParams);

	public JSONObject getUserWifiStats(@NotNull Long userId, @NotNull Date date);

	public JSONObject getUnavailableObjects(@NotNull String mac, @NotNull long userId, @NotNull long lastUpdateTime);

	public JSONObject getAvailableTasks(@NotNull String mac, @NotNull long userId, @NotNull long lastUpdateTime);

	public JSONObject getThirdpartyCallbackParam(@NotNull String token, @NotNull String gwId);


}
