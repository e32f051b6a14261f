/*
 * Long-press handler that enters edit mode at the pressed book and returns true to consume the
 * press. It returns false when already editing or when the press is on the extra rows past the
 * last book.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

class ShelfItemLongClickListener implements AdapterView.OnItemLongClickListener {

	final BookshelfFragment shelf;

	ShelfItemLongClickListener(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public boolean onItemLongClick(AdapterView parent, View view, int position,
			long id) {
		if (!shelf.isEditing && position < shelf.bookList.size()) {
			shelf.enterEditMode(position);
			return true;
		} else {
			return false;
		}
	}
}
