/*
 * Completes TextRow's tap split: message 1, a tap not followed by another within 200 ms, calls
 * onViewClick; any other message presses the registered ding view.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class TextRowClickHandler extends Handler {
	final TextRow textRow;
	private final View view;

	TextRowClickHandler(TextRow row, View target) {
		textRow = row;
		view = target;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			textRow.params.actionListener.onViewClick(view, textRow.item);
		} else {
			if (textRow.params.operationViews.dingView != null) {
				textRow.params.operationViews.dingView.performClick();
			}
		}
	}
}
