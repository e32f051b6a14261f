/*
 * Runnable that holds a fragment reference but does nothing when run.
 */
package unnamed;

class EmptyRunnable implements Runnable {

	final BookshelfFragment shelf;

	EmptyRunnable(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void run() {
	}
}
