package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Which chapters of a book the reader keeps on disk, by their one-based order.
 */
public class ChapterStateTable {
	private final SharedPreferences preferences;

	public ChapterStateTable(Context context, String bookId) {
		preferences = context.getSharedPreferences("chapters_" + bookId, Context.MODE_PRIVATE);
	}

	public void setChapterState(int order, ChapterState state) {
		preferences.edit().putString(String.valueOf(order), state.name()).commit();
	}
}
