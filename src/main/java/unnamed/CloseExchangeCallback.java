package unnamed;

import com.zentetix.wificlient.exchangetime.score.ExchangeTimeSettingActivity;

/**
 * Reports switching auto exchange off: message 5 on success, otherwise message 6 with the error
 * text.
 */
public class CloseExchangeCallback implements ResultCallback {
	final ExchangeTimeSettingActivity activity;
	
	public CloseExchangeCallback(ExchangeTimeSettingActivity activity) { this.activity = activity; }

	@Override
	public void onResult(boolean success, String errorMsg, Object data) {
		if (success)
			ExchangeTimeSettingActivity.getHandler(activity).sendEmptyMessage(5);
		else
			ExchangeTimeSettingActivity.getHandler(activity).obtainMessage(6,
					0, 0, errorMsg).sendToTarget();
	}

}
