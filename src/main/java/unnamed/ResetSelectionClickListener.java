/*
 * Click handler that clears the selection with resetSelection(0), then resets edit state, the same
 * steps as CloseEditClickListener.
 */
package unnamed;

import android.view.View;

class ResetSelectionClickListener implements View.OnClickListener {

	final BookshelfFragment shelf;

	ResetSelectionClickListener(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void onClick(View v) {
		shelf.resetSelection(0);
		shelf.resetEditState();
	}
}
