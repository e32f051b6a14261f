package com.caltenex.wifi.account.client.model;

/**
 * Where and as whom the clients talk to the account server. One instance is shared by all
 * clients, so a token set through one client holds for all of them.
 */
public class ConnectionInfo {

    private String serverUrl;
    private Long clientId;
    private String clientSecret;
    private String accessToken;

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
