/*
 * On click, starts a linear spin of the tip animation on the refresh icon and queues a fresh
 * LoadRecommendTask named 'refren' plus the bid. BookDetailHandler clears the spin when the
 * resulting message 1 arrives.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.wellevio.R;
import com.wellevio.ui.bookstore.BookDetail;

public class RefreshAnimClickListener implements View.OnClickListener {
	final BookDetail detail;

	public RefreshAnimClickListener(BookDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View v) {
		Animation update = AnimationUtils.loadAnimation(detail,
				R.anim.tip);
		LinearInterpolator li = new LinearInterpolator();
		update.setInterpolator(li);
		BookDetail.getRefreshIcon(detail).startAnimation(update);
		// When an earlier task exists, its name is removed from the shared task queue first. Both
		// branches then store a new task, and that stored task is the one the next click removes.
		if (BookDetail.getRecommendTask(detail) != null) {
			ConfigManager.getThreadManager().getTaskQueue().remove(BookDetail.getRecommendTask(detail).getName());
			BookDetail.setRecommendTask(detail, new LoadRecommendTask(detail,
					"refren"+BookDetail.getBid(detail)));
		} else {
			BookDetail.setRecommendTask(detail, new LoadRecommendTask(detail,
					"refren"+BookDetail.getBid(detail)));
		}
		ConfigManager.getThreadManager().getTaskQueue().add(BookDetail.getRecommendTask(detail));
	}
}
