/*
 * Timer task that, unless recommendations are paused, dispatches the book at recommendIndex with
 * code 262151. It then advances the index modulo the size of getAllBooks, so with three books the
 * index runs 0, 1, 2, 0.
 */
package unnamed;

import java.util.List;
import java.util.TimerTask;

class RecommendRotationTask extends TimerTask {

	final BookshelfFragment shelf;

	RecommendRotationTask(BookshelfFragment fragment) {
		super();
		shelf = fragment;
	}

	@Override
	public void run() {
		if (!shelf.recommendPaused) {
			List books = ConfigManager.getRecommendManager().getBooks();
			if (books.size() > 0) {
				RecommendedBook book = (RecommendedBook) books
						.get(shelf.recommendIndex);
				ConfigManager.getMessageDispatcher().dispatch(262151, book);
				shelf.recommendIndex = (shelf.recommendIndex + 1)
						% ConfigManager.getRecommendManager().getAllBooks().size();
			}
		}
	}
}
