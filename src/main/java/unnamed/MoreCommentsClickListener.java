/*
 * Opens the comments screen on click, passing the book's bid and the label 更多评论 under the key
 * word, so that screen can show more comments.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellevio.ui.bookstore.BookDetail;
import com.wellevio.ui.bookstore.BookDetailpinglun;

public class MoreCommentsClickListener implements View.OnClickListener{

	final BookDetail detail;

	public MoreCommentsClickListener(BookDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(detail,BookDetailpinglun.class);
		intent.putExtra("bid", BookDetail.getBid(detail));
		intent.putExtra("word", "更多评论");
		detail.startActivity(intent);
	}

}
