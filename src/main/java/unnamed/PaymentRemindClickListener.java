/*
 * Handles a tap by recording an analytics event and opening PaymentRemindActivity. The intent
 * carries the plan list, the selected plan index and the gifting flag, all read from the
 * RechargePlanActivity's state.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.exchangetime.money.PaymentRemindActivity;
import com.zentetix.wificlient.exchangetime.money.RechargePlanActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;

public class PaymentRemindClickListener implements View.OnClickListener {

	final RechargePlanActivity activity;

	public PaymentRemindClickListener(RechargePlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(activity, ApiConfig.EVENT_PAYMENT_REMIND);
		Intent intent = new Intent(activity, PaymentRemindActivity.class);
		intent.putExtra("is_help", RechargePlanActivity.isGifting(activity));
		// The mnemonic extra is added only when gifting, so the reminder screen gets none for a
		// self-recharge.
		if (RechargePlanActivity.isGifting(activity)) {
			intent.putExtra("mnemonic", RechargePlanActivity.getMnemonic(activity));
		}
		// The cast needs the plan list object to be Serializable at runtime; otherwise
		// ClassCastException is thrown here.
		intent.putExtra("plan_list",
				(Serializable) RechargePlanActivity.getPlanItems(activity));
		intent.putExtra("plan_position",
				RechargePlanActivity.getSelectedPosition(activity));
		activity.startActivity(intent);
	}
}
