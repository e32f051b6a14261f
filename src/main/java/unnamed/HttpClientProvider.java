package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.caltenex.wifi.account.client.model.HttpRequestData;
import com.caltenex.wifi.account.client.service.impl.DefaultBaseClient;
import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.MainApplication;

import org.json.JSONObject;

/**
 * The account clients' transport: sends a signed request through HttpTool's blocking calls and
 * gives back the server's JSON with the HTTP status under "statusCode" (null when no answer came).
 */
public class HttpClientProvider implements DefaultBaseClient.NetworkObject {

    private static final String TAG = "HttpClientProvider";

    private static HttpClientProvider instance;

    public static synchronized HttpClientProvider getInstance() {
        if (instance == null) {
            instance = new HttpClientProvider();
        }
        return instance;
    }

    private JSONObject send(String method, HttpRequestData requestData) {
        HttpTool httpTool = MainApplication.getInstance().getHttpTool(TAG);
        HttpTool.SyncCustomStringRequest request = httpTool.createSyncCustomStringRequest(method, requestData.getUrl());
        request.setParams(requestData.getParams());
        request.setHeader(requestData.getHeaders());
        try {
            NetworkResponse response;
            try {
                response = request.getResponseResult();
            } catch (VolleyError e) {
                response = e.networkResponse;
            }
            if (response == null) {
                return null;
            }
            String body = response.data == null ? "" : new String(response.data, "UTF-8").trim();
            JSONObject json = body.startsWith("{") ? new JSONObject(body) : new JSONObject();
            json.put("statusCode", response.statusCode);
            if (json.optInt("errcode") != 0 && json.has("msg")) {
                MainApplication.getInstance().getErrorMessages().put(json.optInt("errcode"), json.optString("msg"));
            }
            return json;
        } catch (Exception e) {
            AppLogger.error(TAG, method + " " + requestData.getUrl() + " failed: " + e);
            return null;
        }
    }

    @Override
    public JSONObject doHttpGet(HttpRequestData requestData) {
        return send("get", requestData);
    }

    @Override
    public JSONObject doHttpPost(HttpRequestData requestData) {
        return send("post", requestData);
    }

    /** HttpTool has no PATCH; the clients send their partial updates as PUT. */
    @Override
    public JSONObject doHttpPatch(HttpRequestData requestData) {
        return send("put", requestData);
    }

    @Override
    public JSONObject doHttpPut(HttpRequestData requestData) {
        return send("put", requestData);
    }

    @Override
    public JSONObject doHttpDelete(HttpRequestData requestData) {
        return send("delete", requestData);
    }
}
