/*
 * Reloads the detail screen on click through BookDetail.reload, the same call the sort-order
 * listeners make after choosing a range.
 */
package unnamed;

import android.view.View;

import com.wellevio.ui.bookstore.BookDetail;

public class ReloadClickListener implements View.OnClickListener{

	final BookDetail detail;

	public ReloadClickListener(BookDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View v) {
		BookDetail.reload(detail);
	}

}
