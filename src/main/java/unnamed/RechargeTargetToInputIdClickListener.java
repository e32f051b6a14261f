/*
 * Opens RechargeInputIdActivity on a tap with no extras. Unlike the record and share listeners, it
 * checks neither the gateway connection nor the login state.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.exchangetime.money.RechargeInputIdActivity;
import com.zentetix.wificlient.exchangetime.money.RechargeTargetActivity;

public class RechargeTargetToInputIdClickListener implements View.OnClickListener {

	final RechargeTargetActivity activity;

	public RechargeTargetToInputIdClickListener(RechargeTargetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,
				RechargeInputIdActivity.class);
		activity.startActivity(intent);
	}
}
