/*
 * Click handler that selects the book at the fragment's pending index, then shows the edit
 * options.
 */
package unnamed;

import android.view.View;

class ApplyItemClickListener implements View.OnClickListener {

	final BookshelfFragment shelf;

	ApplyItemClickListener(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void onClick(View v) {
		shelf.selectItem(shelf.pendingIndex);
		shelf.showEditOptions();
	}
}
