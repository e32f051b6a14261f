package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * GET request whose JSON answer goes to a ResponseCallback and whose failure to an ErrorCallback.
 */
public class JsonRequest2 extends JsonObjectRequest {
	public JsonRequest2(String url, final ResponseCallback<JSONObject> callback, final ErrorCallback errorCallback) {
		super(url, null, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				callback.onResponse(response);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				errorCallback.onError(new ErrorResponse2(error));
			}
		});
	}
}
