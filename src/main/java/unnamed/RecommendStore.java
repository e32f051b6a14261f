package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The shelf's notice list, shown one entry at a time.
 */
public class RecommendStore {
	private List<RecommendedBook> books = new ArrayList<RecommendedBook>();

	public synchronized void setBooks(List<RecommendedBook> list) {
		books = list;
	}

	public synchronized List<RecommendedBook> getBooks() {
		return books;
	}

	public synchronized List<RecommendedBook> getAllBooks() {
		return books;
	}

	public void notifyChanged() {
		ConfigManager.getMessageDispatcher().dispatch(262150);
	}
}
