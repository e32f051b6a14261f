/*
 * Opens a detail screen for the book in recommend slot 2. The bid is the part between the entry's
 * last '/' and last '?', so '/77?x' gives '77'. That slot always comes from BookDetailHandler's
 * last code-1 pick.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellevio.ui.bookstore.BookDetail;

public class Recommend2ClickListener implements View.OnClickListener {

	final BookDetail detail;

	public Recommend2ClickListener(BookDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View v) {
		String coverUrl = (String) BookDetail.getRecommendList(detail).get(BookDetail.getRecommendIndexes(detail)[2]);
		String bid = coverUrl.substring(coverUrl
				.lastIndexOf("/") + 1, coverUrl.lastIndexOf("?"));
		Intent intent = new Intent(detail,
				BookDetail.class);
		intent.putExtra("bid", bid);
		detail.startActivity(intent);
	}

}
