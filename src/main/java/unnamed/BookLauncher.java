package unnamed;

import android.content.Context;

/**
 * Opens a book by its id in the reader: its details come from the book server first.
 */
public class BookLauncher {
	public static void open(String bookId, String title, Context context, Boolean isBanner, int num) {
		new OpenBookTask(context.getApplicationContext(), bookId, context, isBanner, num).execute();
	}
}
