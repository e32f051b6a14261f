package unnamed;

/**
 * The report of a bought chapter did not reach the app's server.
 */
class OrderErrorListener implements ErrorCallback {
	final ChapterLoadTask task;

	OrderErrorListener(ChapterLoadTask task) {
		this.task = task;
	}

	@Override
	public void onError(ErrorResponse2 error) {
		AppLogger.error("OnlineReadingActivity", "buy report " + task.sourceKey + ": " + error);
	}
}
