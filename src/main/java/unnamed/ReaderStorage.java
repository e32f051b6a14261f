package unnamed;

import java.io.File;

/**
 * Where the reader keeps each book's files.
 */
public class ReaderStorage {
	public File getBookDir(String bookId) {
		return new File(ConfigManager.context.getFilesDir(), "books" + File.separator + bookId);
	}

	/** The file recording which version of the book's chapters is stored. */
	public String getVersionFilePath(String bookId) {
		return new File(getBookDir(bookId), "version").getPath();
	}

	/** The file of a book's contents. */
	public File getContentsFile(String bookId) {
		return new File(getBookDir(bookId), "contents");
	}
}
