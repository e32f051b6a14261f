/*
 * Admin calls that add, update and delete app tasks and Wi-Fi plans, each returning the server's
 * JSON reply. Tasks are addressed by webserver task id and plans by Wi-Fi plan id, and every plan
 * write also carries an int order.
 */
package com.caltenex.wifi.account.client.service;

import com.caltenex.wifi.account.client.model.AppTask;
import com.caltenex.wifi.account.client.model.WifiPlan;

import javax.validation.constraints.NotNull;

import org.json.JSONObject;

public interface AdminClient extends BaseClient {
	public JSONObject addAppTask(@NotNull AppTask task);

	public JSONObject updateAppTask(@NotNull AppTask task);

	public JSONObject deleteAppTask(@NotNull String webserverTaskId);

	public JSONObject addWifiPlan(@NotNull WifiPlan plan, @NotNull int order);

	public JSONObject updateWifiPlan(@NotNull String wifiPlanId, @NotNull WifiPlan plan, @NotNull int order);

	public JSONObject deleteWifiPlan(@NotNull String wifiPlanId);
}
