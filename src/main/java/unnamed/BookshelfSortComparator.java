/*
 * Comparator that orders BookItems by sortTime, largest first, for the shelf list.
 */
package unnamed;

import java.util.Comparator;

class BookshelfSortComparator implements Comparator {

	final BookshelfHandler handler;

	BookshelfSortComparator(BookshelfHandler bookshelfHandler) {
		super();
		handler = bookshelfHandler;
	}

	@Override
	public int compare(Object first, Object second) {
		return compareBooks((BookItem) first, (BookItem) second);
	}

	public int compareBooks(BookItem first, BookItem second) {
		// Equal sortTimes also return -1, so this never returns 0.
		if (first.sortTime < second.sortTime) {
			return 1;
		} else {
			return -1;
		}
	}
}
