package unnamed;

import android.view.View;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

/**
 * The menu's chapter buttons: the previous (-1) or the next (1) chapter.
 */
public class ChapterTurnClickListener implements View.OnClickListener {
	final OnlineReadingActivity activity;
	private final int step;

	public ChapterTurnClickListener(OnlineReadingActivity activity, int step) {
		this.activity = activity;
		this.step = step;
	}

	@Override
	public void onClick(View v) {
		OnlineReadingActivity.closeMenu(activity);
		if (step < 0) {
			OnlineReadingActivity.getHandler(activity).sendEmptyMessage(393224);
		} else {
			activity.goNext();
		}
	}
}
