package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * POST request with form parameters whose text answer goes to a ResponseCallback and whose
 * failure to an ErrorCallback.
 */
public class MapRequest extends StringRequest {
	private final Map<String, String> params;

	public MapRequest(String url, final ResponseCallback<String> callback, final ErrorCallback errorCallback,
			Map<String, String> params) {
		super(Request.Method.POST, url, new Response.Listener<String>() {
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
		this.params = params;
	}

	@Override
	protected Map<String, String> getParams() {
		return params;
	}
}
