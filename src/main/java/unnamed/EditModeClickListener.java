/*
 * Click handler that calls the fragment's setEditMode with false, whatever view was clicked.
 */
package unnamed;

import android.view.View;

class EditModeClickListener implements View.OnClickListener {

	final BookshelfFragment shelf;

	EditModeClickListener(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void onClick(View view) {
		shelf.setEditMode(false);
	}
}
