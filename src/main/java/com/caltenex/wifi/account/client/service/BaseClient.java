/*
 * Connection settings that every client interface here extends: server URL, client id, access
 * token and client secret.
 */
package com.caltenex.wifi.account.client.service;

import javax.validation.constraints.NotNull;

public interface BaseClient {
	public void setServerUrl(@NotNull String url);

	public String getServerUrl();

	public void setClientId(@NotNull Long clientId);

	public void setAccessToken(@NotNull String AccessToken);

	public void setClientSecret(@NotNull String clientSecret);
}
