package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reader's book downloads: a book's details from the book server.
 */
public class DownloadManager {
	/** Puts the book on the shelf from the book server's record, off the main thread. */
	public static void download(String bid, String coverUrl, Context context, boolean open, int chapter) {
		ConfigManager.getMessageDispatcher().getExecutor().execute(new BookSaveTask(bid));
	}

	public static BookItem getBook(Context context, String bid) {
		return fetchBookItem(context, bid);
	}

	/** The book with this id as the book server describes it, or null (waits; call off the main thread). */
	public static BookItem fetchBookItem(Context context, String bid) {
		JSONObject json = ConfigManager.fetchJson(ConfigManager.getConfig().getValue("urlBookDetail") + "?bid=" + bid);
		try {
			if (json == null || json.getInt("status") != 100) {
				return null;
			}
			JSONObject data = json.getJSONObject("data");
			BookItem book = new BookItem();
			book.bookId = data.getString("aid");
			book.name = data.getString("title");
			book.author = data.getString("author");
			book.category = data.getString("category");
			book.chapterCount = data.getLong("chapters");
			book.popularity = data.getString("popularity");
			book.clickCount = data.getString("clicks");
			book.serialState = data.getInt("isfinish");
			book.summary = data.getString("summary");
			book.coverUrl = data.getString("cover");
			book.bigImageUrl = book.coverUrl;
			book.updateTime = data.getString("updatetime");
			book.latestChapterName = data.getString("last_name");
			book.freeChapterCount = data.getInt("freechapternums");
			return book;
		} catch (JSONException e) {
			AppLogger.error("DownloadManager", String.valueOf(e));
			return null;
		}
	}
}
