/*
 * Wi-Fi access calls: reading a user's deadline and plan, single and batch authorisation from raw
 * JSONObject requests, saving or deleting a user plan, plan and paid exchanges, a gateway's plan
 * and the exchange log.
 */
package com.caltenex.wifi.account.client.service;

import com.caltenex.wifi.account.client.model.UserExchangeLogRequestParams;

import java.util.Date;

import javax.validation.constraints.NotNull;

import org.json.JSONObject;

public interface WifiAuthClient extends BaseClient {
	public JSONObject getUserDeadline(@NotNull long id);

	public JSONObject singleAuth(@NotNull JSONObject request);

	public JSONObject batchAuth(@NotNull JSONObject requestList);

	public JSONObject saveUserPlan(@NotNull long id, String gwId, Long wifiPlanId, @NotNull long reserved1, @NotNull boolean autoRenewable,
			Date expireDate);

	public JSONObject deleteUserPlan(@NotNull long id);

	public JSONObject planExchange(@NotNull long id, String gwId, Long wifiPlanId, @NotNull long phone);

	public JSONObject paidExchange(@NotNull long id, @NotNull int duration, @NotNull Date effectiveStartTime,
			String gwId, Long wifiPlanId, @NotNull long amount);

	public JSONObject getGwPlan(@NotNull long id, @NotNull String gwId, Long wifiPlanId);

	public JSONObject getUserExchangeLog(@NotNull UserExchangeLogRequestParams queryParams);
	
	public JSONObject getUserPlan(@NotNull long id);
}
