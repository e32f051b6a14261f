/*
 * Click handler that deletes the books at the positions in selectedItems from the database and
 * from bookList. It then sets the adapter again and refreshes the count.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;

class DeleteSelectedClickListener implements View.OnClickListener {

	final BookshelfFragment shelf;

	DeleteSelectedClickListener(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void onClick(View v) {
		Collection<BookItem> removed = new ArrayList<BookItem>();
		// The loop always takes index 0 until selectedItems is empty. Positions stay valid because
		// bookList changes only after the loop.
		while (shelf.selectedItems.size() > 0) {
			int i = shelf.selectedItems.keyAt(0);
			BookItem book = (BookItem) shelf.bookList.get(i);
			ConfigManager.getDatabase().deleteBook(book.bookId);
			removed.add(book);
			shelf.selectedItems.removeAt(0);
		}
		shelf.bookList.removeAll(removed);
		shelf.listView.setAdapter(BookshelfFragment.adapter);
		// Edit mode is switched off only when no books remain.
		if (shelf.bookList.size() == 0) {
			BookshelfFragment.adapter.setEditMode(false);
		}
		shelf.refreshCount();
	}
}
