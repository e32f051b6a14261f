/*
 * Enables the recharge button only while the watched checkbox is checked, and disables it again as
 * soon as it is unchecked.
 */
package unnamed;

import android.widget.CompoundButton;

import com.zentetix.wificlient.exchangetime.money.RechargePlanActivity;

public class RechargePlanCheckListener implements CompoundButton.OnCheckedChangeListener {

	final RechargePlanActivity activity;

	public RechargePlanCheckListener(RechargePlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		RechargePlanActivity.getRechargeButton(activity).setEnabled(isChecked);
	}
}
