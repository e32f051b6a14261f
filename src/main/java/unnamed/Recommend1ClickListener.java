/*
 * Opens a detail screen for the book in recommend slot 1, which BookDetailHandler set. The bid is
 * cut between the last '/' and the last '?', and a click before any pick throws because the index
 * array is still null.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellevio.ui.bookstore.BookDetail;

public class Recommend1ClickListener implements View.OnClickListener {

	final BookDetail detail;

	public Recommend1ClickListener(BookDetail detail) {
		this.detail = detail;
	}
	@Override
	public void onClick(View v) {
		
		String coverUrl = (String) BookDetail.getRecommendList(detail).get(BookDetail.getRecommendIndexes(detail)[1]);
		String bid = coverUrl.substring(coverUrl
				.lastIndexOf("/") + 1, coverUrl.lastIndexOf("?"));
		Intent intent = new Intent(detail,
				BookDetail.class);
		intent.putExtra("bid", bid);
		detail.startActivity(intent);
	}

}
