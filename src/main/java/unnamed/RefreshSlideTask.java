/*
 * Slides a RefreshableView's header top margin down in steps of 20 on a background thread until it
 * reaches the view's refresh offset, applying each step on the main thread. onPostExecute then
 * sets the clamped final margin and refresh state 3.
 */
package unnamed;

import android.os.AsyncTask;

import com.wellevio.ui.storeutil.RefreshableView;

public class RefreshSlideTask extends AsyncTask<Void, Integer, Integer> {
	final RefreshableView refreshView;
	
	public RefreshSlideTask(RefreshableView refreshView) {
		super();
		this.refreshView = refreshView;
	}

	@Override
	protected Integer doInBackground(Void... params) {
		return slideBack();
	}
	
	@Override
	protected void onProgressUpdate(Integer... values) {
		applyTopMargin(values);
	}
	
	@Override
	protected void onPostExecute(Integer result) {
		finishSlide(result);
	}
	
	/**
	 * slideBack
	 * 将头部逐步回滚到刷新位置
	 */
	protected Integer slideBack(Void... params) {
		int topMargin = RefreshableView.getHeaderParams(refreshView).topMargin;
		while (true) {
			topMargin = topMargin - 20;
			// Example: from 100 with offset 30 it publishes 80, 60 and 40, then 20 is clamped to
			// 30 and returned. A start within 20 of the offset publishes nothing.
			if (topMargin <= RefreshableView.getRefreshOffset(refreshView)) {
				topMargin = RefreshableView.getRefreshOffset(refreshView);
				break;
			}
			publishProgress(topMargin);
			RefreshableView.pause(refreshView, 10);
		}
		return topMargin;
	}
	
	protected void applyTopMargin(Integer... topMargin) {
		RefreshableView.getHeaderParams(refreshView).topMargin = topMargin[0];
		RefreshableView.getHeaderView(refreshView).setLayoutParams(RefreshableView.getHeaderParams(refreshView));
	}
	
	protected void finishSlide(Integer topMargin) {
		RefreshableView.getHeaderParams(refreshView).topMargin = topMargin;
		RefreshableView.getHeaderView(refreshView).setLayoutParams(RefreshableView.getHeaderParams(refreshView));
		RefreshableView.setRefreshState(refreshView, 3);
	}

}
