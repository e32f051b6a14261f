package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The report of a bought chapter did not reach the app's server.
 */
class OrderErrorListener implements Response.ErrorListener {
	final ChapterLoadTask task;

	OrderErrorListener(ChapterLoadTask task) {
		this.task = task;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		AppLogger.error("OnlineReadingActivity", "buy report " + task.sourceKey + ": " + error);
	}
}
