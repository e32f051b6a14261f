package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.MainApplication;

/**
 * Sends requests through the app's HttpTool and hands the answer to an AsyncCallback on the main
 * thread. A null callback sends and forgets.
 */
public class HttpClient {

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
        HttpTool httpTool = MainApplication.getInstance().getHttpTool("HttpClient");
        if (method == HttpMethod.POST) {
            httpTool.post(url, params == null ? null : params.params, listener);
        } else {
            httpTool.get(url, params == null ? null : params.params, listener);
        }
    }
}
