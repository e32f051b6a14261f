/*
 * Resolves taps queued by ImageRow: message 1, a tap not followed by another within 200 ms, runs
 * onFullPicClick; others press ding.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class ImageRowClickHandler extends Handler {
	final ImageRow imageRow;

	ImageRowClickHandler(ImageRow row) {
		imageRow = row;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			imageRow.onFullPicClick();
		} else {
			if (imageRow.params.operationViews.dingView != null) {
				imageRow.params.operationViews.dingView.performClick();
			}
		}
	}
}
