/*
 * Volley error callback for the daily comment request. It does nothing, so a failed request leaves
 * the screen unchanged.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DailyCommentErrorListener implements Response.ErrorListener {

	final DailyCommentLoader loader;

	DailyCommentErrorListener(DailyCommentLoader commentLoader) {
		loader = commentLoader;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
