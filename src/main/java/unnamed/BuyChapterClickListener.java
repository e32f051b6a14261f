/*
 * Buys chapters of the shown book, starting from a chapter chosen by reading progress; does
 * nothing while the book item is null.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.wellevio.ui.bookstore.BookDetail;

public class BuyChapterClickListener implements View.OnClickListener {
	final BookDetail detail;

	public BuyChapterClickListener(BookDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View v) {
		if (BookDetail.getBookItem(detail) != null) {
			// Example with 20 free chapters: lastReadChapter 25 buys from 26, and lastReadChapter
			// 5 buys from 20. The toast branch is reached only when lastReadChapter equals
			// chapterCount.
			if (BookDetail.getBookItem(detail).lastReadChapter >= BookDetail.getBookItem(detail).freeChapterCount) {
				BookDetail.buyChapters(detail, BookDetail.getBookItem(detail).lastReadChapter + 1);
			} else if (BookDetail.getBookItem(detail).lastReadChapter == BookDetail.getBookItem(detail).chapterCount) {
				detail.showToast("无可购买章节", Toast.LENGTH_SHORT);
			} else {
				BookDetail.buyChapters(detail, BookDetail.getBookItem(detail).freeChapterCount);
			}
		}
	}

}
