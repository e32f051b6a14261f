/*
 * Item click handler for the shelf. In edit mode it toggles the clicked position in selectedItems.
 * Otherwise, the two rows after the books open the gift and store screens. A book row with status
 * 1 is reset to 0 in memory and in the database before the book opens.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.wellevio.ui.bookshelf.GiftActivity;
import com.wellevio.ui.bookstore.StoreMain;

class ShelfItemClickListener implements AdapterView.OnItemClickListener {

	final BookshelfFragment shelf;

	ShelfItemClickListener(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		if (BookshelfFragment.adapter.isEditMode()) {
			// A selected position maps to 1. The default -1 marks a position as unselected, so the
			// click adds it; otherwise the click removes it.
			if (-1 == shelf.selectedItems.get(position, -1)) {
				shelf.selectedItems.append(position, 1);
			} else {
				shelf.selectedItems.delete(position);
			}
			BookshelfFragment.adapter.notifyDataSetChanged();
		} else if (position == shelf.bookList.size() + 1) {
			Intent storeIntent = new Intent(shelf.activity, StoreMain.class);
			shelf.activity.startActivity(storeIntent);
		} else if (position == shelf.bookList.size()) {
			Intent giftIntent = new Intent(shelf.activity, GiftActivity.class);
			shelf.activity.startActivity(giftIntent);
		} else {
			BookItem item = (BookItem) shelf.bookList.get(position);
			if (item.status == 1) {
				item.status = 0;
				ConfigManager.getDatabase().updateBook(item.bookId, item.chapterId, item.status,
						(int) item.progress, item.channelId, item.sourceUrl);
			}
			shelf.openBookAt(position);
		}
	}
}
