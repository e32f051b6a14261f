package unnamed;

class DailyCommentErrorListener implements ErrorCallback {

	final DailyCommentLoader loader;

	DailyCommentErrorListener(DailyCommentLoader commentLoader) {
		loader = commentLoader;
	}

	@Override
	public void onError(ErrorResponse2 error) {
	}
}
