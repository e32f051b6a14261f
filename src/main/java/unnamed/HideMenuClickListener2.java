/*
 * Click handler that hides the recommend popup, the same as HideMenuClickListener.
 */
package unnamed;

import android.view.View;

class HideMenuClickListener2 implements View.OnClickListener {

	final BookshelfFragment shelf;

	HideMenuClickListener2(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void onClick(View v) {
		shelf.hideRecommendPopup();
	}
}
