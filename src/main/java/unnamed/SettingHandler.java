package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zentetix.wificlient.exchangetime.score.ExchangeTimeSettingActivity;

/**
 * Runs plan UI updates on the thread that created it, which must have a Looper. Every case first
 * dismisses the progress.
 */
public class SettingHandler extends Handler {
	final ExchangeTimeSettingActivity activity;
	
	public SettingHandler(ExchangeTimeSettingActivity activity) { super(); this.activity = activity; }

	@Override
	public void handleMessage(Message msg) {
		// obj is a Long plan id for 1 and 3, an error string for 2, 4 and 6, and unused for 5.
		switch(msg.what) {
		case 1: // current auto exchange plan loaded
			activity.dismissProgress();
			ExchangeTimeSettingActivity.getPlanAdapter(activity).setSelectedPlanId( (Long) msg.obj);
			break;
		case 2: // loading failed
			activity.dismissProgress();
			activity.showLoadSettingsError((String) msg.obj);
			break;
		case 3: // auto exchange plan set
			activity.dismissProgress();
			ToastUtil.showSuccess(activity, "设置自动兑换成功！");
			ExchangeTimeSettingActivity.getPlanAdapter(activity).setSelectedPlanId( (Long) msg.obj);
			break;
		case 4: // setting the plan failed
			activity.dismissProgress();
			activity.showSetAutoExchangeError((String) msg.obj);
			break;
		case 5: // auto exchange switched off
			activity.dismissProgress();
			ToastUtil.showNotice(activity, "关闭自动兑换成功！");
			// -1 is the selection used once auto exchange is off.
			ExchangeTimeSettingActivity.getPlanAdapter(activity).setSelectedPlanId(-1);
			break;
		case 6: // switching auto exchange off failed
			activity.dismissProgress();
			activity.showCloseAutoExchangeError((String) msg.obj);
			break;
		}
	}
}
