/*
 * Restarts paging: the empty view shows loading, the offset and limit drop to 0, and the first
 * page is requested.
 */
package unnamed;

import com.zentetix.wificlient.exchangetime.money.RechargeRecordActivity;

public class RechargeRecordRefreshListener implements RefreshListener {

	final RechargeRecordActivity activity;

	public RechargeRecordRefreshListener(RechargeRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		RechargeRecordActivity.getEmptyView(activity).setState(LoadState.Loading);
		RechargeRecordActivity.setOffset(activity, 0);
		// With the limit at 0, the scroll listener's offset-below-limit check fails, so no further
		// page loads until the first response sets a new total.
		RechargeRecordActivity.setLastPageIndex(activity, 0);
		RechargeRecordActivity.loadPage(activity, RechargeRecordActivity.getOffset(activity));
	}
}
