package unnamed;

/**
 * What the reader is reading: the chapter's title and how far into the book.
 */
public interface ReadingInfoSource {
	String getTitle();

	String getProgress();
}
