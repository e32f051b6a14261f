package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.zentetix.wificlient.exchangetime.ExchangeData;
import com.zentetix.wificlient.exchangetime.score.ExchangeTimeSettingActivity;

/**
 * Asks for confirmation before changing the auto exchange plan. The opening or closing request
 * starts only from the dialog's confirm button.
 */
public class PlanItemClickListener2 implements AdapterView.OnItemClickListener {
	final ExchangeTimeSettingActivity activity;
	
	public PlanItemClickListener2(ExchangeTimeSettingActivity activity) { this.activity = activity; }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		final ExchangeData.ExchangePlanList.PlanItem item = ExchangeTimeSettingActivity.getPlanList(activity).plans.get(position);
		// Clicking the plan that is already selected does nothing, so no dialog appears.
		if (item.wifi_plan_id != ExchangeTimeSettingActivity.getPlanAdapter(activity).getSelectedPlanId()) {
			// the first entry switches auto exchange off
			if (position == 0) {
				new AlertDialog.Builder(activity).setTitle("关闭自动兑换")
				.setMessage("确定关闭自动兑换功能吗？")
				.setNegativeButton("取消", new CancelListener(this))
				.setPositiveButton("确定", new ConfirmCloseListener(this))
				.create().show();
 			}
			else {
				new AlertDialog.Builder(activity).setTitle("设置自动兑换")
				.setMessage("确定打开兑换功能吗？")
				.setNegativeButton("取消", new DismissListener(this))
				.setPositiveButton("确定", new OpenExchangeListener(this, item, position))
				.create().show();
			}
		}
	}
}
