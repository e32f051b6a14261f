/*
 * Turns the plan request's result into a message for the activity's handler. The JSON is parsed
 * into an ExchangePlanList and stored on the activity. A non-empty plan list becomes the sorted
 * plan items, and codes 1, 3 or 2 report loaded, empty or failed.
 */
package unnamed;

import com.google.gson.Gson;
import com.zentetix.wificlient.exchangetime.ExchangeData;
import com.zentetix.wificlient.exchangetime.ExchangeData.ExchangePlanList;
import com.zentetix.wificlient.exchangetime.money.RechargePlanActivity;

import java.util.Collections;

public class RechargePlanResponseCallback implements ResultCallback {

	final RechargePlanActivity activity;

	public RechargePlanResponseCallback(RechargePlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean success, String message, Object data) {
		AppLogger.info("RechargePlanActivity", "getRechargePlan:" + data);
		if (success) {
			// On success, data must be a String or the cast throws ClassCastException. The parsed
			// list is stored even when it turns out empty.
			RechargePlanActivity.setPlanList(activity, new Gson().fromJson((String) data, ExchangePlanList.class));
			if (RechargePlanActivity.getPlanList(activity) != null && RechargePlanActivity.getPlanList(activity).plans != null
					&& RechargePlanActivity.getPlanList(activity).plans.size() != 0) {
				RechargePlanActivity.setPlanItems(activity, RechargePlanActivity.getPlanList(activity).plans);
				// The sort happens in place, before message 1 makes the adapter redraw.
				Collections.sort(RechargePlanActivity.getPlanItems(activity), ExchangeData.getPlanComparator());
				RechargePlanActivity.getHandler(activity).obtainMessage(1).sendToTarget();
			} else {
				RechargePlanActivity.getHandler(activity).obtainMessage(3).sendToTarget();
			}
		} else {
			AppLogger.error("RechargePlanActivity", message);
			RechargePlanActivity.getHandler(activity).obtainMessage(2).sendToTarget();
		}
	}
}
