/*
 * Opens RechargePlanActivity on a tap, passing no extras and checking neither the gateway
 * connection nor the login state.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.exchangetime.money.RechargePlanActivity;
import com.zentetix.wificlient.exchangetime.money.RechargeTargetActivity;

public class RechargeTargetToPlanClickListener implements View.OnClickListener {

	final RechargeTargetActivity activity;

	public RechargeTargetToPlanClickListener(RechargeTargetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,
				RechargePlanActivity.class);
		activity.startActivity(intent);
	}
}
