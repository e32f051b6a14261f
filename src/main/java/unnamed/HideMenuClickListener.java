/*
 * Click handler that hides the fragment's recommend popup, whatever view was clicked.
 */
package unnamed;

import android.view.View;

class HideMenuClickListener implements View.OnClickListener {

	final BookshelfFragment shelf;

	HideMenuClickListener(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void onClick(View v) {
		shelf.hideRecommendPopup();
	}
}
