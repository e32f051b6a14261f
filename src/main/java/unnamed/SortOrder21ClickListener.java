/*
 * Sets the chapter range to 21 and reloads, so LoadBookDetailTask's adapter lists up to 21
 * chapters instead of three.
 */
package unnamed;

import android.view.View;

import com.wellevio.ui.bookstore.BookDetail;

public class SortOrder21ClickListener implements View.OnClickListener {
	final BookDetail detail;

	public SortOrder21ClickListener(BookDetail detail) {
		this.detail = detail;
	}
	@Override
	public void onClick(View v) {
		detail.setSortOrder(21);
		BookDetail.reload(detail);
	}

}
