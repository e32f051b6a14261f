/*
 * Runnable that calls setRefreshing(false), the same as ShelfRefreshRunnable.
 */
package unnamed;

class ShelfRefreshRunnable2 implements Runnable {

	final BookshelfFragment shelf;

	ShelfRefreshRunnable2(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void run() {
		shelf.setRefreshing(false);
	}
}
