package com.caltenex.wifi.account.client.model;

import java.util.HashMap;
import java.util.Map;

/**
 * One request of a client: its URL, its form or query parameters and its headers (the signature).
 */
public class HttpRequestData {

    private final String url;
    private final Map<String, String> params;
    private final Map<String, String> headers = new HashMap<String, String>();

    public HttpRequestData(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setHeader(String name, String value) {
        headers.put(name, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
