/*
 * Shares a text when the gateway is connected, and otherwise shows the connect_failed dialog. The
 * text is the share_content string filled with the account's nickname and mnemonic, sent as a
 * plain-text ACTION_SEND.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.exchangetime.money.RechargeTargetActivity;

public class ShareClickListener implements View.OnClickListener {

	final RechargeTargetActivity activity;

	public ShareClickListener(RechargeTargetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!GatewayManager2.getInstance().isConnected()) {
			DialogUtils.showDialog(activity, null,
					activity.getString(R.string.connect_failed));
		} else {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(
					Intent.EXTRA_TEXT,
					String.format(
							activity.getString(R.string.share_content),
							AccountManager.getInstance()
									.getNickname(),
							AccountManager.getInstance().getMnemonic()));
			sendIntent.putExtra(Intent.EXTRA_TITLE,
					activity.getString(R.string.share_title));
			// createChooser makes the system show the app picker every time, even when the user
			// has a default app for plain text.
			activity.startActivity(Intent.createChooser(
					sendIntent,
					activity.getString(R.string.share_title)));
		}
	}
}
