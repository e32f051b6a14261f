/*
 * Click handler that only asks the fragment to show its edit options.
 */
package unnamed;

import android.view.View;

class ShowOptionsClickListener implements View.OnClickListener {

	final BookshelfFragment shelf;

	ShowOptionsClickListener(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void onClick(View v) {
		shelf.showEditOptions();
	}
}
