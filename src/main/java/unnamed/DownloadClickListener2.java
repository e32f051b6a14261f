/*
 * Starts a download of the current book on click, passing its bid, the book item's cover URL and
 * the screen. A null book item throws.
 */
package unnamed;

import android.view.View;

import com.wellevio.ui.bookstore.BookDetail;

public class DownloadClickListener2 implements android.view.View.OnClickListener{
	final BookDetail detail;

	public DownloadClickListener2(BookDetail detail) {
		this.detail = detail;
	}
	@Override
	public void onClick(View v) {
				
		DownloadManager.download(BookDetail.getBid(detail), BookDetail.getBookItem(detail).coverUrl, detail,
				false, 0);
		
	}

}
