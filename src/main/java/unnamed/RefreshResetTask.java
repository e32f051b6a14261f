/*
 * Slides a RefreshableView's header top margin back to 0 in steps of 20 on a background thread,
 * publishing each step so that onProgressUpdate applies it on the main thread. It then sets
 * refresh state 2 and calls the listener's onRelease, still from the background thread.
 */
package unnamed;

import android.os.AsyncTask;

import com.wellevio.ui.storeutil.RefreshableView;

public class RefreshResetTask extends AsyncTask<Void, Integer, Void> {
	final RefreshableView refreshView;

	public RefreshResetTask(RefreshableView refreshView) {
		super();
		this.refreshView = refreshView;
	}

	@Override
	protected Void doInBackground(Void... params) {
		return slideBackAndReset();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		applyTopMargin(values);
	}

	/**
	 * slideBackAndReset 将头部回滚到原始位置并重置刷新状态
	 */
	protected Void slideBackAndReset(Void... params) {
		int topMargin = RefreshableView.getHeaderParams(refreshView).topMargin;
		while (true) {
			topMargin = topMargin - 20;
			// Example: from 50 it publishes 30 and then 10. Then -10 crosses 0, so the state is
			// set and 0 is published as the last step.
			if (topMargin <= 0) {
				RefreshableView.setRefreshState(refreshView, 2);
				publishProgress(0);
				break;
			}
			publishProgress(topMargin);
			RefreshableView.pause(refreshView, 10);
		}
		if (RefreshableView.getListener(refreshView) != null)
			RefreshableView.getListener(refreshView).onRelease();
		return null;
	}

	protected void applyTopMargin(Integer... topMargin) {
		RefreshableView.resetHeaderVisibility(refreshView);
		RefreshableView.getHeaderParams(refreshView).topMargin = topMargin[0];
		RefreshableView.getHeaderView(refreshView).setLayoutParams(RefreshableView.getHeaderParams(refreshView));
	}
}
