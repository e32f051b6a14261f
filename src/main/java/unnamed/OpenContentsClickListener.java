/*
 * Opens the contents screen with the book item and comeDetail set to true. When the book is on the
 * bookshelf, the shelf's copy first replaces the screen's book item, so both the contents screen
 * and later readers of it see the shelf record.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellevio.ui.bookshelf.OnlineContentsActivity;
import com.wellevio.ui.bookstore.BookDetail;

public class OpenContentsClickListener implements View.OnClickListener{

	final BookDetail detail;

	public OpenContentsClickListener(BookDetail detail) {
		this.detail = detail;
	}
	@Override
	public void onClick(View v) {
		if (ConfigManager.getBookshelf().contains(BookDetail.getBid(detail))) {
			BookDetail.setBookItem(detail, ConfigManager.getBookshelf().getBook(BookDetail.getBid(detail)));
		}
		Intent intent = new Intent(detail,OnlineContentsActivity.class);
		intent.putExtra("BookItem", BookDetail.getBookItem(detail));
		intent.putExtra("comeDetail", true);
		detail.startActivity(intent);
	}

}
