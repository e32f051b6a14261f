/*
 * Loads the next page of records in two steps. onScroll notices that the last row is visible while
 * the offset is still below the total, sets a flag and shows the footer. onScrollStateChanged then
 * starts the load only once scrolling stops.
 */
package unnamed;

import android.widget.AbsListView;

import com.zentetix.wificlient.exchangetime.money.RechargeRecordActivity;

public class RechargeRecordScrollListener implements AbsListView.OnScrollListener {

	final RechargeRecordActivity activity;
	/**
	 * Set by onScroll and cleared after one load, so each stop at the bottom triggers at most one
	 * request.
	 */
	private boolean loadingMore;

	public RechargeRecordScrollListener(RechargeRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 当已经滑到最底部，并且在停止状态时，进行加载下一页
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && loadingMore) {
			AppLogger.info("RechargeRecordActivity", "mCurrentCount:" + RechargeRecordActivity.getOffset(activity));
			RechargeRecordActivity.loadPage(activity, RechargeRecordActivity.getOffset(activity));
			loadingMore = false;
		}
	}

	/**
	 * The bottom is reached when first visible plus visible count equals the total: with 10 rows,
	 * 3 plus 7 gives 10.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// 判断滑到底部，并且当前页面还有更多数据
		if ((firstVisibleItem + visibleItemCount == totalItemCount)
				&& (RechargeRecordActivity.getOffset(activity) < RechargeRecordActivity.getLastPageIndex(activity))) {
			// 到达底部，需要进行加载下一页
			loadingMore = true;
			// onScroll fires repeatedly while the bottom stays in view, so showFooter may run
			// several times for one load.
			RechargeRecordActivity.showFooter(activity);
		}
	}
}
