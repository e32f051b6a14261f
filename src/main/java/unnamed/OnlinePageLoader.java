package unnamed;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

import java.util.ArrayList;

/**
 * The reading screen's page loader for online books: a ReaderHost that also takes the book's
 * contents.
 */
public class OnlinePageLoader extends ReaderHost {
	public OnlinePageLoader(OnlineReadingActivity activity) {
		super(activity);
	}

	public void setContents(ArrayList contents) {
		OnlineReadingActivity.getContentsList(activity).clear();
		OnlineReadingActivity.getContentsList(activity).addAll(contents);
	}
}
