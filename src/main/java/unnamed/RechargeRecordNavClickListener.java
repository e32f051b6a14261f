/*
 * Opens the recharge record screen on a tap, but only when the gateway reports a connection.
 * Without one, a dialog shows the connect_failed text and no screen starts.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.LoginActivity;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.exchangetime.money.RechargeRecordActivity;
import com.zentetix.wificlient.exchangetime.money.RechargeTargetActivity;

public class RechargeRecordNavClickListener implements View.OnClickListener {

	final RechargeTargetActivity activity;

	public RechargeRecordNavClickListener(RechargeTargetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!GatewayManager2.getInstance().isConnected()) {
			DialogUtils.showDialog(activity, null,
					activity.getString(R.string.connect_failed));
		} else {
			Intent intent = null;
			// An account that is not online is sent to LoginActivity instead, and a toast is shown
			// alongside.
			if (AccountManager.getInstance().isOnline()) {
				intent = new Intent(activity,
						RechargeRecordActivity.class);
			} else {
				intent = new Intent(activity,
						LoginActivity.class);
				ToastUtil.showToast(activity, "登录后才能进行充值");
			}
			activity.startActivity(intent);
		}
	}
}
