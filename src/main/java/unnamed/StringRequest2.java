package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

/**
 * GET request whose text answer goes to a ResponseCallback and whose failure to an ErrorCallback.
 */
public class StringRequest2 extends StringRequest {
	public StringRequest2(String url, final ResponseCallback<String> callback, final ErrorCallback errorCallback) {
		super(url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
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
