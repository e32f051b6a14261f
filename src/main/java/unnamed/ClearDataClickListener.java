/*
 * Clears the detail screen's data on click, the same call BookDetailHandler makes for message 3
 * before finishing.
 */
package unnamed;

import android.view.View;

import com.wellevio.ui.bookstore.BookDetail;

public class ClearDataClickListener implements View.OnClickListener{

	final BookDetail detail;

	public ClearDataClickListener(BookDetail detail) {
		this.detail = detail;
	}
	@Override
	public void onClick(View v) {
		BookDetail.clearData(detail);
	}

}
