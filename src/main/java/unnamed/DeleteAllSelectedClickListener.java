/*
 * Click handler that deletes every book whose list position is in selectedIds. It then clears the
 * selection, notifies the adapter, shows the edit options, resets edit state and shows an empty
 * message.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

class DeleteAllSelectedClickListener implements View.OnClickListener {

	final BookshelfFragment shelf;

	DeleteAllSelectedClickListener(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void onClick(View v) {
		List<BookItem> removed = new ArrayList<BookItem>();
		// Books are gathered first and removed from bookList only after the loop, because earlier
		// removal would shift the positions held in selectedIds.
		for (int i = 0; i < shelf.selectedIds.size(); i++) {
			BookItem book = (BookItem) shelf.bookList.get((Integer) shelf.selectedIds
					.get(i));
			removed.add(book);
			shelf.deleteBook(book);
		}
		shelf.bookList.removeAll(removed);
		shelf.resetSelection(0);
		BookshelfFragment.adapter.notifyDataSetChanged();
		shelf.showEditOptions();
		shelf.resetEditState();
		shelf.showMessage("");
	}
}
