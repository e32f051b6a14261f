package unnamed;

import android.content.Context;

import com.wellevio.ui.bookstore.BookDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Chapter lists of books: from the book server for online books, from the file for local ones.
 */
public class ChapterLoader {
	/** Chapters from..to-1 of an online book (waits for the server; call off the main thread). */
	public static List<ChapterItem> requestChapters(Context context, String bookId, int from, int to) {
		// A book page's chosen range (11, 21, 101 or 150: its first 11, 21, 101 or 150 chapters)
		if (context instanceof BookDetail && BookDetail.getSortOrder((BookDetail) context) > 0) {
			to = BookDetail.getSortOrder((BookDetail) context);
		}
		List<ChapterItem> chapters = new ArrayList<ChapterItem>();
		JSONObject json = ConfigManager.fetchJson(ConfigManager.getConfig().getValue("urlBookDireciory") + "?bid=" + bookId
				+ "&from=" + from + "&to=" + to);
		if (json == null) {
			return chapters;
		}
		try {
			JSONArray list = json.getJSONArray("data");
			for (int i = 0; i < list.length(); i++) {
				ChapterItem chapter = new ChapterItem();
				chapter.id = list.getJSONObject(i).getString("cid");
				chapter.name = list.getJSONObject(i).getString("name");
				chapter.fee = list.getJSONObject(i).getInt("fee");
				chapters.add(chapter);
			}
		} catch (JSONException e) {
			AppLogger.error("ChapterLoader", String.valueOf(e));
		}
		return chapters;
	}

	/** The contents from..to of an online book, or null when the server gave none (waits; off the main thread). */
	public static List<DirectoryItem> loadContents(Context context, String bookId, int from, int to) {
		List<ChapterItem> chapters = requestChapters(context, bookId, from, to + 1);
		if (chapters.isEmpty()) {
			return null;
		}
		List<DirectoryItem> contents = new ArrayList<DirectoryItem>();
		for (int i = 0; i < chapters.size(); i++) {
			DirectoryItem item = new DirectoryItem();
			item.chapterId = chapters.get(i).id;
			item.chapterOrder = from + i;
			item.title = chapters.get(i).name;
			contents.add(item);
		}
		return contents;
	}

	/** Chapters from..to-1 of a local text book. */
	public static List<ChapterItem> loadChapters(String path, int from, int to) {
		List<ChapterItem> chapters = new ImportedBook(path).getChapters();
		return chapters.subList(Math.min(from, chapters.size()), Math.min(to, chapters.size()));
	}
}
