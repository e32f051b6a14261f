package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The reader's shelf database: one row per book on the shelf.
 */
public class BookshelfStore extends SQLiteOpenHelper {
	private static final String TABLE = "shelf";

	public BookshelfStore(Context context) {
		super(context, "bookshelf.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (book_id TEXT PRIMARY KEY, cp_id TEXT, name TEXT,"
				+ " author TEXT, cover_url TEXT, description TEXT, update_time TEXT,"
				+ " last_chapter_name TEXT, chapter_id TEXT, channel_id TEXT, source_url TEXT, path TEXT,"
				+ " finish_state INTEGER, free_chapters INTEGER, total_chapters INTEGER,"
				+ " update_flag INTEGER, local_flag INTEGER, status INTEGER, progress REAL,"
				+ " sort_time INTEGER, last_chapter INTEGER, last_position INTEGER, last_title TEXT,"
				+ " chapter_count INTEGER, last_modified INTEGER, last_read_time INTEGER, category TEXT, summary TEXT,"
				+ " popularity TEXT, clicks TEXT, serial_state INTEGER, latest_chapter_name TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public synchronized List<BookItem> loadBooks() {
		List<BookItem> books = new ArrayList<BookItem>();
		Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, null);
		while (c.moveToNext()) {
			BookItem book = new BookItem();
			book.bookId = c.getString(c.getColumnIndex("book_id"));
			book.cpId = c.getString(c.getColumnIndex("cp_id"));
			book.name = c.getString(c.getColumnIndex("name"));
			book.author = c.getString(c.getColumnIndex("author"));
			book.coverUrl = c.getString(c.getColumnIndex("cover_url"));
			book.description = c.getString(c.getColumnIndex("description"));
			book.updateTime = c.getString(c.getColumnIndex("update_time"));
			book.lastChapterName = c.getString(c.getColumnIndex("last_chapter_name"));
			book.chapterId = c.getString(c.getColumnIndex("chapter_id"));
			book.channelId = c.getString(c.getColumnIndex("channel_id"));
			book.sourceUrl = c.getString(c.getColumnIndex("source_url"));
			book.path = c.getString(c.getColumnIndex("path"));
			book.finishState = c.getInt(c.getColumnIndex("finish_state"));
			book.freeChapterCount = c.getInt(c.getColumnIndex("free_chapters"));
			book.totalChapters = c.getInt(c.getColumnIndex("total_chapters"));
			book.updateFlag = c.getInt(c.getColumnIndex("update_flag"));
			book.localFlag = c.getInt(c.getColumnIndex("local_flag"));
			book.status = c.getInt(c.getColumnIndex("status"));
			book.progress = c.getFloat(c.getColumnIndex("progress"));
			book.sortTime = c.getLong(c.getColumnIndex("sort_time"));
			book.lastChapter = book.lastReadChapter = c.getInt(c.getColumnIndex("last_chapter"));
			book.lastPosition = c.getInt(c.getColumnIndex("last_position"));
			book.lastTitle = c.getString(c.getColumnIndex("last_title"));
			book.chapterCount = c.getLong(c.getColumnIndex("chapter_count"));
			book.category = c.getString(c.getColumnIndex("category"));
			book.summary = c.getString(c.getColumnIndex("summary"));
			book.popularity = c.getString(c.getColumnIndex("popularity"));
			book.clickCount = c.getString(c.getColumnIndex("clicks"));
			book.serialState = c.getInt(c.getColumnIndex("serial_state"));
			book.latestChapterName = c.getString(c.getColumnIndex("latest_chapter_name"));
			books.add(book);
		}
		c.close();
		return books;
	}

	/** The shelf's row of this book, or null. */
	public BookItem getBook(String bookId) {
		for (BookItem book : loadBooks()) {
			if (book.bookId.equals(bookId)) {
				return book;
			}
		}
		return null;
	}

	public List<BookItem> getBooks() {
		return loadBooks();
	}

	public synchronized boolean contains(String bookId) {
		Cursor c = getReadableDatabase().query(TABLE, new String[] { "book_id" }, "book_id = ?",
				new String[] { bookId }, null, null, null);
		boolean found = c.moveToFirst();
		c.close();
		return found;
	}

	public boolean hasBook(String bookId) {
		return contains(bookId);
	}

	public synchronized void add(final BookItem book) {
		ContentValues values = new ContentValues();
		values.put("book_id", book.bookId);
		values.put("cp_id", book.cpId);
		values.put("name", book.name);
		values.put("author", book.author);
		values.put("cover_url", book.coverUrl);
		values.put("description", book.description);
		values.put("update_time", book.updateTime);
		values.put("last_chapter_name", book.lastChapterName);
		values.put("chapter_id", book.chapterId);
		values.put("channel_id", book.channelId);
		values.put("source_url", book.sourceUrl);
		values.put("path", book.path);
		values.put("finish_state", book.finishState);
		values.put("free_chapters", book.freeChapterCount);
		values.put("total_chapters", book.totalChapters);
		values.put("update_flag", book.updateFlag);
		values.put("local_flag", book.localFlag);
		values.put("status", book.status);
		values.put("progress", book.progress);
		values.put("sort_time", book.sortTime);
		values.put("last_chapter", book.lastChapter);
		values.put("last_title", book.lastTitle);
		putDetails(values, book);
		SQLiteDatabase db = getWritableDatabase();
		// A book already on the shelf keeps where the reader is in it.
		ContentValues shelved = new ContentValues(values);
		shelved.remove("last_chapter");
		shelved.remove("last_title");
		shelved.remove("progress");
		if (db.update(TABLE, shelved, "book_id = ?", new String[] { book.bookId }) == 0) {
			db.insert(TABLE, null, values);
		}
		// A book put on the shelf without the book server's details (a first-run recommendation)
		// gets them from the server: the detail and contents pages read them from the shelf.
		if (book.summary == null) {
			ConfigManager.getMessageDispatcher().getExecutor().execute(new Runnable() {
				@Override
				public void run() {
					updateDetails(DownloadManager.fetchBookItem(ConfigManager.context, book.bookId));
				}
			});
		}
	}

	/** Keeps the book server's details of a shelf book, where the server has the book. */
	synchronized void updateDetails(BookItem details) {
		if (details != null) {
			ContentValues values = new ContentValues();
			putDetails(values, details);
			getWritableDatabase().update(TABLE, values, "book_id = ?", new String[] { details.bookId });
		}
	}

	/** What the book's detail and contents pages show of it. */
	private static void putDetails(ContentValues values, BookItem book) {
		values.put("chapter_count", book.chapterCount);
		values.put("category", book.category);
		values.put("summary", book.summary);
		values.put("popularity", book.popularity);
		values.put("clicks", book.clickCount);
		values.put("serial_state", book.serialState);
		values.put("latest_chapter_name", book.latestChapterName);
	}

	public synchronized void deleteBook(String bookId) {
		getWritableDatabase().delete(TABLE, "book_id = ?", new String[] { bookId });
	}

	public synchronized void updateBook(String bookId, String chapterId, int status, int progress,
			String channelId, String sourceUrl) {
		ContentValues values = new ContentValues();
		values.put("chapter_id", chapterId);
		values.put("status", status);
		values.put("progress", progress);
		values.put("channel_id", channelId);
		values.put("source_url", sourceUrl);
		getWritableDatabase().update(TABLE, values, "book_id = ?", new String[] { bookId });
	}

	/** Keeps where the reader is in a book; a book read but not yet on the shelf is put on it. */
	public synchronized void updateReadingProgress(String bookId, int lastChapter, int lastPosition, float readProgress,
			String lastTitle) {
		if (!contains(bookId) && ConfigManager.currentBook != null && bookId.equals(ConfigManager.currentBook.bookId)) {
			ConfigManager.currentBook.sortTime = System.currentTimeMillis();
			add(ConfigManager.currentBook);
		}
		ContentValues values = new ContentValues();
		values.put("last_chapter", lastChapter);
		values.put("last_position", lastPosition);
		values.put("progress", readProgress);
		values.put("last_title", lastTitle);
		getWritableDatabase().update(TABLE, values, "book_id = ?", new String[] { bookId });
	}

	/** Keeps where the reader is in a book of the shelf. */
	public synchronized void saveReadRecord(String bookId, String lastChapterId, int lastChapterPosition,
			String lastChapterName, long saveTime) {
		ContentValues values = new ContentValues();
		values.put("chapter_id", lastChapterId);
		values.put("last_chapter", lastChapterPosition);
		values.put("last_title", lastChapterName);
		values.put("last_read_time", saveTime);
		getWritableDatabase().update(TABLE, values, "book_id = ?", new String[] { bookId });
	}

	public synchronized void updateLastModified(String bookId, long time) {
		ContentValues values = new ContentValues();
		values.put("last_modified", time);
		getWritableDatabase().update(TABLE, values, "book_id = ?", new String[] { bookId });
	}

	public synchronized void updateChapterCount(String bookId, int count) {
		ContentValues values = new ContentValues();
		values.put("chapter_count", count);
		getWritableDatabase().update(TABLE, values, "book_id = ?", new String[] { bookId });
	}

	public void insert(BookItem book) {
		add(book);
	}

	public void update(BookItem book) {
		add(book);
	}

	/** Puts the book read on the shelf (or refreshes its row). */
	public void updateBook(BookItem book) {
		book.sortTime = book.lastReadTime;
		add(book);
	}

	public synchronized void updateReadPosition(String bookId, int lastChapterPos, int lastOffset, float lastProgress,
			long lastReadTime) {
		ContentValues values = new ContentValues();
		values.put("last_chapter", lastChapterPos);
		values.put("last_position", lastOffset);
		values.put("progress", lastProgress);
		values.put("last_read_time", lastReadTime);
		getWritableDatabase().update(TABLE, values, "book_id = ?", new String[] { bookId });
	}
}
