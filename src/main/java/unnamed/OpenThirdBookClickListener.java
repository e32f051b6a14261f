/*
 * Click handler that opens the detail screen for recommendation slot three. Like the other slot
 * handlers, it relies on randomIndexes having been filled.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellevio.ui.bookstore.BookDetail;

class OpenThirdBookClickListener implements View.OnClickListener {

	final BookshelfFragment shelf;

	OpenThirdBookClickListener(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void onClick(View view) {
		String url = (String) shelf.recommendBooks.get(shelf.randomIndexes[2]);
		url = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("?"));
		Intent intent = new Intent(shelf.activity, BookDetail.class);
		intent.putExtra("bid", url);
		shelf.activity.startActivity(intent);
	}
}
