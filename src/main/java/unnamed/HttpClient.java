package unnamed;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.MainApplication;

/**
 * Sends requests through the app's HttpTool and hands the answer to an AsyncCallback on the main
 * thread. A null callback sends and forgets. The ad SDK's client has a tool of its own that sends
 * the app's description as headers.
 */
public class HttpClient {

    private HttpTool httpTool;
    private int retryCount;
    private int timeout = 2500;

    public HttpClient() {
    }

    public HttpClient(Context context, AppInfo3 appInfo) {
        httpTool = MainApplication.getInstance().createHttpTool("HttpManager");
        httpTool.setUserAgent(appInfo.getUserAgent());
        httpTool.setHeader("appid", appInfo.getAppId());
        httpTool.setHeader("appname", appInfo.getAppName());
        httpTool.setHeader("packagename", appInfo.getPackageName());
        httpTool.setHeader("osversion", appInfo.getOsVersion());
        httpTool.setHeader("devicemodel", appInfo.getDeviceModel());
        httpTool.setHeader("sdkversion", appInfo.getSdkVersion());
        httpTool.setHeader("language", appInfo.getLanguage());
        httpTool.setHeader("country", appInfo.getCountry());
        httpTool.setHeader("networktype", appInfo.getNetworkType());
        httpTool.setHeader("screensize", appInfo.getScreenSize());
        httpTool.setHeader("mac", appInfo.getMacAddress());
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        httpTool.setRetry(timeout, retryCount);
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
        httpTool.setRetry(timeout, retryCount);
    }

    public void setCharset(String charset) {
        httpTool.setHeader("Accept-Charset", charset);
    }

    public void get(String url, AsyncCallback callback) {
        request(HttpMethod.GET, url, null, callback);
    }

    public void get(String url, RequestParams params, AsyncCallback callback) {
        request(HttpMethod.GET, url, params, callback);
    }

    public void post(String url, RequestParams params, AsyncCallback callback) {
        request(HttpMethod.POST, url, params, callback);
    }

    public void request(HttpMethod method, String url, RequestParams params, final AsyncCallback<String> callback) {
        HttpTool.Listener listener = new HttpTool.Listener() {
            public void onResponse(NetworkResponse response) {
            }

            public void onResponse(String responseString) {
                if (callback != null) {
                    callback.onSuccess(responseString);
                }
            }

            public void onErrorResponse(Exception error) {
                if (callback != null) {
                    NetworkResponse response = error instanceof VolleyError ? ((VolleyError) error).networkResponse : null;
                    callback.onFailure(error, response == null ? 0 : response.statusCode, String.valueOf(error));
                }
            }

            public void onResponse(boolean needWait, String responseString, NetworkResponse mResponse, VolleyError error) {
            }

            public void onCancel() {
            }
        };
        if (callback != null) {
            callback.onStart();
        }
        HttpTool httpTool = this.httpTool != null ? this.httpTool : MainApplication.getInstance().getHttpTool("HttpClient");
        if (method == HttpMethod.POST) {
            httpTool.post(url, params == null ? null : params.params, listener);
        } else {
            httpTool.get(url, params == null ? null : params.params, listener);
        }
    }
}
