/*
 * Sets the chapter range to 101 and reloads; LoadBookDetailTask reads getSortOrder as the number
 * of chapters the adapter shows.
 */
package unnamed;

import android.view.View;

import com.wellevio.ui.bookstore.BookDetail;

public class SortOrder101ClickListener implements View.OnClickListener {
	final BookDetail detail;

	public SortOrder101ClickListener(BookDetail detail) {
		this.detail = detail;
	}
	@Override
	public void onClick(View v) {
		detail.setSortOrder(101);
		BookDetail.reload(detail);
	}

}
