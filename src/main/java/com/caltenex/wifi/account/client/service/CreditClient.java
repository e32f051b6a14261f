/*
 * Credit calls for a user: adding or deducting a Credit, reading the current value for one credit
 * definition, and fetching credit logs either by log id or by a numeric id with query parameters.
 */
package com.caltenex.wifi.account.client.service;

import com.caltenex.wifi.account.client.model.Credit;
import com.caltenex.wifi.account.client.model.CreditLogRequestParams;

import javax.validation.constraints.NotNull;

import org.json.JSONObject;

public interface CreditClient extends BaseClient {
	public JSONObject addUserCredit(@NotNull Credit credit);

	public JSONObject deductUserCredit(@NotNull Credit credit);

	public JSONObject getUserCreditValue(@NotNull Long userId, @NotNull Long creditDefinitionId);

	public JSONObject getCreditLog(@NotNull String creditLogId);
	
	public JSONObject getCreditLog(@NotNull Long id, @NotNull Long creditDefinitionId, CreditLogRequestParams queryParams);

	public JSONObject getCreditLog(@NotNull Long id, @NotNull CreditLogRequestParams queryParams);
}
