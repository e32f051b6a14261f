package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * POST request with form parameters whose text answer goes to a Response.Listener and whose
 * failure to a Response.ErrorListener.
 */
public class MapRequest extends StringRequest {
	private final Map<String, String> params;

	public MapRequest(String url, final Response.Listener<String> callback, final Response.ErrorListener errorCallback,
			Map<String, String> params) {
		super(Request.Method.POST, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				callback.onResponse(response);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				errorCallback.onErrorResponse(error);
			}
		});
		this.params = params;
	}

	@Override
	protected Map<String, String> getParams() {
		return params;
	}
}
