/*
 * Click handler that turns edit mode off on the shared static adapter, then sets the adapter on
 * the list view again so its rows are rebuilt.
 */
package unnamed;

import android.view.View;

class CancelEditClickListener implements View.OnClickListener {

	final BookshelfFragment shelf;

	CancelEditClickListener(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void onClick(View v) {
		BookshelfFragment.adapter.setEditMode(false);
		shelf.listView.setAdapter(BookshelfFragment.adapter);
	}
}
