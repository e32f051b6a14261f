/*
 * Runnable that calls the fragment's setRefreshing(false) when run.
 */
package unnamed;

class ShelfRefreshRunnable implements Runnable {

	final BookshelfFragment shelf;

	ShelfRefreshRunnable(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void run() {
		shelf.setRefreshing(false);
	}
}
