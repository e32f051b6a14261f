package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellevio.ui.bookstore.LocalSearchActivity;

/**
 * Search answers: 0 failed, 1 books found, 2 none found, 7 no more found.
 */
public class SearchHandler extends Handler {
	final LocalSearchActivity activity;

	public SearchHandler(LocalSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.showSearchState(msg.what);
	}
}
