/*
 * Forwards a refresh straight to RechargePlanActivity.reloadPlans, with no state reset of its own.
 */
package unnamed;

import com.zentetix.wificlient.exchangetime.money.RechargePlanActivity;

public class RechargePlanRefreshListener implements RefreshListener {

	final RechargePlanActivity activity;

	public RechargePlanRefreshListener(RechargePlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		RechargePlanActivity.reloadPlans(activity);
	}

}
