package unnamed;

import com.android.volley.Response;

/**
 * The app's server took the report of a bought chapter.
 */
class OrderSuccessListener implements Response.Listener<String> {
	final ChapterLoadTask task;

	OrderSuccessListener(ChapterLoadTask task) {
		this.task = task;
	}

	@Override
	public void onResponse(String response) {
		AppLogger.info("OnlineReadingActivity", "buy report " + task.sourceKey + ": " + response);
	}
}
