/*
 * Click handler that clears the selection with resetSelection(0), then resets the fragment's edit
 * state.
 */
package unnamed;

import android.view.View;

class CloseEditClickListener implements View.OnClickListener {

	final BookshelfFragment shelf;

	CloseEditClickListener(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void onClick(View v) {
		shelf.resetSelection(0);
		shelf.resetEditState();
	}
}
