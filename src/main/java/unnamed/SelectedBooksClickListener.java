/*
 * Click handler that copies the positions in selectedItems into selectedIds, hides the static edit
 * bar and asks the fragment to delete those books. With nothing selected, it only shows a prompt.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

class SelectedBooksClickListener implements View.OnClickListener {

	final BookshelfFragment shelf;

	SelectedBooksClickListener(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void onClick(View view) {
		// A new list is made on each click, so ids from an earlier click never carry over.
		shelf.selectedIds = new ArrayList();
		if (shelf.selectedItems.size() > 0) {
			for (int i = 0; i < shelf.selectedItems.size(); i++) {
				shelf.selectedIds.add(Integer.valueOf(shelf.selectedItems
						.keyAt(i)));
			}

			BookshelfFragment.editBar.setVisibility(View.GONE);
			shelf.deleteBooks(shelf.selectedIds);
		} else {
			shelf.showMessage("你没有选择任何书籍");
		}
	}
}
