/*
 * Forwards a tap to the activity's onChargeVIP, passing the tapped view along unchanged.
 */
package unnamed;

import android.view.View;

import com.zentetix.wificlient.exchangetime.money.RechargeRecordActivity;

public class RechargeRecordVipClickListener implements View.OnClickListener {

	final RechargeRecordActivity activity;

	public RechargeRecordVipClickListener(RechargeRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onChargeVIP(v);
	}
}
