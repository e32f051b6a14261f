/*
 * Click handler that deletes only the book at pendingIndex by passing a one-element selectedIds
 * list to deleteBooks, then shows the edit options.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

class SingleSelectClickListener implements View.OnClickListener {

	final BookshelfFragment shelf;

	SingleSelectClickListener(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void onClick(View v) {
		shelf.selectedIds = new ArrayList();
		shelf.selectedIds.add(Integer.valueOf(shelf.pendingIndex));
		shelf.deleteBooks(shelf.selectedIds);
		shelf.showEditOptions();
	}
}
