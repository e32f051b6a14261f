/*
 * Runnable that waits until the fragment's content view has a nonzero size. Until then it reposts
 * the fragment's dailyCommentRunnable after 500 ms; once sized, it queues one Volley request for
 * the daily comment.
 */
package unnamed;

import com.android.volley.toolbox.StringRequest;

class DailyCommentLoader implements Runnable {

	final BookshelfFragment shelf;

	DailyCommentLoader(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void run() {
		// Retry every 500 ms until the content view has been laid out
		if (shelf.contentView != null && shelf.contentView.getWidth() != 0
				&& shelf.contentView.getHeight() != 0) {
			// The url is the configured urlEveydayComment value followed by channel, limit=1,
			// type=2 and yysid query parameters. Its result goes to DailyCommentResponseListener,
			// and any failure goes to DailyCommentErrorListener.
			ConfigManager
					.getRequestQueue()
					.add(
							new StringRequest(
									(new StringBuilder(
											String.valueOf(ConfigManager.getAppConfig()
													.getValue("urlEveydayComment")))).append("?channel=")
											.append(shelf.channelId)
											.append("&limit=1&type=2&yysid=")
											.append(ConfigManager.getYysid())
											.toString(),
									new DailyCommentResponseListener(this),
									new DailyCommentErrorListener(this)));
		} else {
			shelf.handler.postDelayed(shelf.dailyCommentRunnable, 500L);
		}
	}
}
