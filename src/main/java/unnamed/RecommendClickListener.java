/*
 * Click handler for the recommended item; a null item is ignored. An http url opens as a web page
 * with the item's title. Any other url is opened by posting a RecommendOpenRunnable to the
 * fragment's handler.
 */
package unnamed;

import android.view.View;

class RecommendClickListener implements View.OnClickListener {

	final BookshelfFragment shelf;

	RecommendClickListener(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void onClick(View view) {
		if (shelf.recommendedItem != null) {
			if (shelf.recommendedItem.url.startsWith("http")) {
				String title = shelf.recommendedItem.title;
				shelf.openWebPage(title, shelf.recommendedItem.url);
			} else {
				shelf.handler.post(new RecommendOpenRunnable(this));
			}
		}
	}
}
