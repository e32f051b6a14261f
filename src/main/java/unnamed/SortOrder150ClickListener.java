/*
 * Sets the chapter range to 150 and reloads; LoadBookDetailTask then shows up to 150 chapters, or
 * all when fewer exist.
 */
package unnamed;

import android.view.View;

import com.wellevio.ui.bookstore.BookDetail;

public class SortOrder150ClickListener implements View.OnClickListener {
	final BookDetail detail;

	public SortOrder150ClickListener(BookDetail detail) {
		this.detail = detail;
	}
	@Override
	public void onClick(View v) {
		detail.setSortOrder(150);
		BookDetail.reload(detail);
	}

}
