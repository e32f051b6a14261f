/*
 * Sends each AdminClient call as one HTTP request under the server URL plus /v2/admin. Each method
 * starts from constructParamsMap, adds its own fields as strings and wraps the URL and map in
 * HttpRequestData. It then calls the inherited doHttpPost, doHttpPatch or doHttpDelete and returns
 * that JSONObject. Add maps to POST, update to PATCH and delete to DELETE.
 */
package com.caltenex.wifi.account.client.service.impl;

import com.caltenex.wifi.account.client.model.AppTask;
import com.caltenex.wifi.account.client.model.ConnectionInfo;
import com.caltenex.wifi.account.client.model.HttpRequestData;
import com.caltenex.wifi.account.client.model.WifiPlan;
import com.caltenex.wifi.account.client.service.AdminClient;
import com.caltenex.wifi.account.client.toolkit.Utils;

import java.util.Map;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class DefaultAdminClient extends DefaultBaseClient implements AdminClient {
	/**
	 * Goes between the server URL and every path, so a server URL of base gives
	 * base/v2/admin/app/task.
	 */
	private final String prefix = "/v2/admin";

	public DefaultAdminClient(ConnectionInfo connectionInfo, NetworkObject networkObject) {
		super(connectionInfo, networkObject);
	}

	/**
	 * Unlike update and delete, the webserver task id travels in the body here, not the path.
	 * Amount must be non-null because toString is called on it directly.
	 */
	@Override
	public JSONObject addAppTask(@NotNull AppTask appTask) {
		String requestUrl = connectionInfo.getServerUrl() + prefix + "/app/task";
		Map<String, String> requestParamsMap = constructParamsMap();

		requestParamsMap.put("webserver_task_id", appTask.getWebserverTaskId());
		requestParamsMap.put("name", appTask.getName());
		requestParamsMap.put("amount", appTask.getAmount().toString());
		requestParamsMap.put("comments", appTask.getComments());
		requestParamsMap.put("object_type", appTask.getObjectType());
		requestParamsMap.put("object_id", appTask.getObjectId());
		requestParamsMap.put("action_type", appTask.getActionType());
		requestParamsMap.put("action_args_template", appTask.getActionArgsTemplate());
		requestParamsMap.put("effective_start_time", Utils.format(appTask.getEffectiveStartTime()));
		requestParamsMap.put("effective_end_time", Utils.format(appTask.getEffectiveEndTime()));
		requestParamsMap.put("daily_start_time", Utils.format(appTask.getDailyStartTime()));
		requestParamsMap.put("daily_end_time", Utils.format(appTask.getDailyEndTime()));

		HttpRequestData requestData = new HttpRequestData(requestUrl, requestParamsMap);
		return doHttpPost(requestData);
	}

	@Override
	public JSONObject updateAppTask(@NotNull AppTask appTask) {
		String webserverTaskId = appTask.getWebserverTaskId();
		
		// StringUtils.isBlank treats null, empty and whitespace-only ids alike; for those, the
		// onLocalError result is returned and no request is sent.
		if (!StringUtils.isBlank(webserverTaskId)) {
			String requestUrl = connectionInfo.getServerUrl() + prefix + "/app/task/webserver/" + webserverTaskId;
			Map<String, String> requestParamsMap = constructParamsMap();

			// Sends the same fields as addAppTask except webserver_task_id, which is already in
			// the path, so amount must again be non-null.
			requestParamsMap.put("name", appTask.getName());
			requestParamsMap.put("amount", appTask.getAmount().toString());
			requestParamsMap.put("comments", appTask.getComments());
			requestParamsMap.put("object_type", appTask.getObjectType());
			requestParamsMap.put("object_id", appTask.getObjectId());
			requestParamsMap.put("action_type", appTask.getActionType());
			requestParamsMap.put("action_args_template", appTask.getActionArgsTemplate());
			requestParamsMap.put("effective_start_time", Utils.format(appTask.getEffectiveStartTime()));
			requestParamsMap.put("effective_end_time", Utils.format(appTask.getEffectiveEndTime()));
			requestParamsMap.put("daily_start_time", Utils.format(appTask.getDailyStartTime()));
			requestParamsMap.put("daily_end_time", Utils.format(appTask.getDailyEndTime()));

			HttpRequestData requestData = new HttpRequestData(requestUrl, requestParamsMap);
			return doHttpPatch(requestData);
		} else {
			
			return onLocalError(new IllegalArgumentException("webserver task id is blank"));
		}
	}

	/**
	 * The DELETE carries only the constructParamsMap entries, with the id placed directly in the
	 * path.
	 */
	@Override
	public JSONObject deleteAppTask(@NotNull String webserverTaskId) {
		String requestUrl = connectionInfo.getServerUrl() + prefix + "/app/task/webserver/" + webserverTaskId;
		Map<String, String> requestParamsMap = constructParamsMap();
		HttpRequestData requestData = new HttpRequestData(requestUrl, requestParamsMap);
		return doHttpDelete(requestData);	
	}

	/**
	 * creditDefinitionId, credits, duration and autoRenewable are converted with toString and must
	 * be set. Discounted credits and the daily limit go through Utils.putIfNotNull, so a null
	 * there does not throw here.
	 */
	@Override
	public JSONObject addWifiPlan(@NotNull WifiPlan wifiPlan, @NotNull int order) {
		String requestUrl = connectionInfo.getServerUrl() + prefix + "/wifi/plan";
		Map<String, String> requestParamsMap = constructParamsMap();

		requestParamsMap.put("name", wifiPlan.getName());
		requestParamsMap.put("credit_definition_id", wifiPlan.getCreditDefinitionId().toString());
		requestParamsMap.put("credits", wifiPlan.getCredits().toString());

		Utils.putIfNotNull(requestParamsMap, "discounted_credits", wifiPlan.getDiscountedCredits());

		requestParamsMap.put("duration", wifiPlan.getDuration().toString());

		Utils.putIfNotNull(requestParamsMap, "daily_exchange_limit", wifiPlan.getDailyExchangeLimit());

		requestParamsMap.put("auto_renewable", wifiPlan.getAutoRenewable().toString());
		requestParamsMap.put("effective_start_time", Utils.format(wifiPlan.getEffectiveStartTime()));
		requestParamsMap.put("effective_end_time", Utils.format(wifiPlan.getEffectiveEndTime()));
		requestParamsMap.put("order", String.valueOf(order));
		HttpRequestData requestData = new HttpRequestData(requestUrl, requestParamsMap);
		return doHttpPost(requestData);
	}

	/**
	 * Every plan field goes through Utils.putIfNotNull, so no field has to be set, unlike
	 * addWifiPlan. credit_definition_id is never sent, and the plan id comes from the separate
	 * argument.
	 */
	@Override
	public JSONObject updateWifiPlan(@NotNull String wifiPlanId, @NotNull WifiPlan wifiPlan, @NotNull int order) {
		String requestUrl = connectionInfo.getServerUrl() + prefix + "/wifi/plan/wifi_plan_id/" + wifiPlanId;

		Map<String, String> requestParamsMap = constructParamsMap();

		Utils.putIfNotNull(requestParamsMap, "name", wifiPlan.getName());
		Utils.putIfNotNull(requestParamsMap, "credits", wifiPlan.getCredits());
		Utils.putIfNotNull(requestParamsMap, "discounted_credits", wifiPlan.getDiscountedCredits());
		Utils.putIfNotNull(requestParamsMap, "duration", wifiPlan.getDuration());
		Utils.putIfNotNull(requestParamsMap, "daily_exchange_limit", wifiPlan.getDailyExchangeLimit());
		Utils.putIfNotNull(requestParamsMap, "auto_renewable", wifiPlan.getAutoRenewable());

		Utils.putIfNotNull(requestParamsMap, "effective_start_time", wifiPlan.getEffectiveStartTime());
		Utils.putIfNotNull(requestParamsMap, "effective_end_time", wifiPlan.getEffectiveEndTime());

		// As a primitive int, order is always sent, for example 3 as "3", even when every plan
		// field is null.
		requestParamsMap.put("order", String.valueOf(order));
		HttpRequestData requestData = new HttpRequestData(requestUrl, requestParamsMap);
		return doHttpPatch(requestData);
	}

	/**
	 * Same shape as deleteAppTask: a DELETE to /wifi/plan/wifi_plan_id/ plus the id, carrying only
	 * the base parameters.
	 */
	@Override
	public JSONObject deleteWifiPlan(@NotNull String wifiPlanId) {
		String requestUrl = connectionInfo.getServerUrl() + prefix + "/wifi/plan/wifi_plan_id/" + wifiPlanId;
		Map<String, String> requestParamsMap = constructParamsMap();
		HttpRequestData requestData = new HttpRequestData(requestUrl, requestParamsMap);
		return doHttpDelete(requestData);
	}
}
