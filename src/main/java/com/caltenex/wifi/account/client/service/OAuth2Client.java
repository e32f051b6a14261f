/*
 * Login calls that obtain tokens from a username and password, or from a third-party provider's
 * openId and unionId, both with OAuth2Params. Other calls check or refresh a token, and logout
 * takes an access token.
 */
package com.caltenex.wifi.account.client.service;

import com.caltenex.wifi.account.client.model.OAuth2Params;

import javax.validation.constraints.NotNull;

import org.json.JSONObject;

public interface OAuth2Client extends BaseClient {
	public JSONObject usernamePasswordLogin(@NotNull String username, @NotNull String password,
			@NotNull OAuth2Params params);

	public JSONObject thirdpartyLogin(@NotNull String thirdProvider, @NotNull String openId, @NotNull String unionId,
			@NotNull OAuth2Params params);

	public JSONObject checkAccessToken(@NotNull String accessToken);

	public JSONObject refreshAccessToken(@NotNull String refreshToken);

	public JSONObject logout(@NotNull String accessToken);
}
