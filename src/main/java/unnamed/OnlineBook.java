package unnamed;

import java.util.List;

/**
 * A book the reader reads online: its whole chapter list comes from the book server.
 */
public class OnlineBook {
	private final String bookId;

	public OnlineBook(String bookId) {
		this.bookId = bookId;
	}

	public List<ChapterItem> getChapterList() {
		return ChapterLoader.requestChapters(ConfigManager.context, bookId, 0, Integer.MAX_VALUE);
	}
}
