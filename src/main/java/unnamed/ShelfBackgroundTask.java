package unnamed;

/**
 * Loads the bookshelf in the background, then notifies the handler.
 */
class ShelfBackgroundTask extends BackgroundTask {

	final BookshelfFragment shelf;

	public ShelfBackgroundTask(BookshelfFragment fragment, String name) {
		super(name);
		shelf = fragment;
	}

	@Override
	protected void runInBackground() {
		ConfigManager.loadBookshelf();
		shelf.handler.sendMessage(shelf.handler
				.obtainMessage(262177));
	}
}
