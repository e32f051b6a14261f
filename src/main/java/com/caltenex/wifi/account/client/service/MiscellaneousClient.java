/*
 * Reads the server time using a caller-supplied SimpleDateFormat that may be null, and sends an
 * icode for an entry and type.
 */
package com.caltenex.wifi.account.client.service;

import java.text.SimpleDateFormat;

import javax.validation.constraints.NotNull;

import org.json.JSONObject;

public interface MiscellaneousClient extends BaseClient {
	public JSONObject getServerTime(SimpleDateFormat dateFormat);

	public JSONObject sendIcode(@NotNull String entry, @NotNull String type);
}
