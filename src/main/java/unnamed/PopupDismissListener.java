/*
 * Dismiss listener for a popup on the detail screen; onDismiss is empty, so dismissing triggers
 * nothing here.
 */
package unnamed;

import android.widget.PopupWindow;

import com.wellevio.ui.bookstore.BookDetail;

public class PopupDismissListener implements PopupWindow.OnDismissListener{
	final BookDetail detail;

	public PopupDismissListener(BookDetail detail) {
		this.detail = detail;
	}
	@Override
	public void onDismiss() {
	}

}
