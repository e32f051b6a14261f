/*
 * Click handler that opens a recommendation, then hides the recommend popup. A url starting with
 * http opens as a web page. Otherwise the book at the fragment's detailUrl opens.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

class BookActionClickListener implements View.OnClickListener {

	private final String url;

	final BookshelfFragment shelf;

	private final String title;

	BookActionClickListener(BookshelfFragment fragment, String linkUrl, String bookTitle) {
		shelf = fragment;
		url = linkUrl;
		title = bookTitle;
	}

	@Override
	public void onClick(View v) {
		// A null or empty url also takes the book branch, which opens detailUrl.
		if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
			shelf.openWebPage("", url);
		} else {
			BookLauncher.open(shelf.detailUrl, title, shelf.activity,
					Boolean.valueOf(false), 0);
		}
		shelf.hideRecommendPopup();
	}
}
