package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zentetix.wificlient.exchangetime.ExchangeData;
import com.zentetix.wificlient.exchangetime.score.ExchangeTimeSettingActivity;

/**
 * Turns the reply to the current-plan query into a handler message: 1 with the plan id, or 2 with
 * an error text.
 */
public class PlanQueryCallback implements ResultCallback {
	final ExchangeTimeSettingActivity activity;
	
	public PlanQueryCallback(ExchangeTimeSettingActivity activity) { this.activity = activity; }

	@Override
	public void onResult(boolean success, String errorMsg, Object data) {
		if (success) {
			try {
				// data must be the JSON string of the reply. Malformed JSON becomes message 2.
				ExchangeData.AutoExchangePlan result = new Gson().fromJson((String) data,
								ExchangeData.AutoExchangePlan.class);
						ExchangeTimeSettingActivity.getHandler(activity).obtainMessage(1,
								0, 0, result.wifi_plan_id).sendToTarget();
			} catch (JsonSyntaxException e) {
				ExchangeTimeSettingActivity.getHandler(activity).obtainMessage(2, 0, 0,
						"服务器返回数据格式错误!").sendToTarget();
			}
		} else
			ExchangeTimeSettingActivity.getHandler(activity).obtainMessage(2,
					0, 0, errorMsg).sendToTarget();
	}

}
