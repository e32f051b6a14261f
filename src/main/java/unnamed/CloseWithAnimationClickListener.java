/*
 * Closes the detail screen with the left-move transition. overridePendingTransition must directly
 * follow finish to apply to this close.
 */
package unnamed;

import android.view.View;

import com.wellevio.R;
import com.wellevio.ui.bookstore.BookDetail;

public class CloseWithAnimationClickListener implements View.OnClickListener {
	final BookDetail detail;

	public CloseWithAnimationClickListener(BookDetail detail) {
		this.detail = detail;
	}
	@Override
	public void onClick(View v) {
		detail.finish();
		detail.overridePendingTransition(R.anim.boyi_move_left_in, R.anim.boyi_move_left_out);
	}
}
