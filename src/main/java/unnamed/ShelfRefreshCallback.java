/*
 * Refresh listener that calls setRefreshing(false), then tells shelfRefresher that the refresh is
 * complete.
 */
package unnamed;

class ShelfRefreshCallback implements ShelfRefreshListener {

	final BookshelfFragment shelf;

	ShelfRefreshCallback(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void onRefresh() {
		shelf.setRefreshing(false);
		shelf.shelfRefresher.onRefreshComplete();
	}
}
