/*
 * Sets the chapter range to 11 and reloads, so LoadBookDetailTask's adapter lists up to 11
 * chapters instead of three.
 */
package unnamed;

import android.view.View;

import com.wellevio.ui.bookstore.BookDetail;

public class SortOrder11ClickListener implements View.OnClickListener {

	final BookDetail detail;

	public SortOrder11ClickListener(BookDetail detail) {
		this.detail = detail;
	}
	@Override
	public void onClick(View v) {
		detail.setSortOrder(11);
		BookDetail.reload(detail);
	}

}
