package unnamed;

import android.content.DialogInterface;

import com.zentetix.wificlient.exchangetime.ExchangeData;
import com.zentetix.wificlient.exchangetime.score.ExchangeTimeSettingActivity;

/**
 * Confirm button of the open dialog. It keeps the clicked plan and its list position for the
 * request and for the reply.
 */
class OpenExchangeListener implements DialogInterface.OnClickListener {
    final PlanItemClickListener2 owner;
    final ExchangeData.ExchangePlanList.PlanItem plan;
    final int position;
    OpenExchangeListener(PlanItemClickListener2 owner, ExchangeData.ExchangePlanList.PlanItem plan, int position) {
        this.owner = owner;
        this.plan = plan;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The handler dismisses this progress on message 3 or 4.
        owner.activity.showProgress("正在设置自动兑换");
        new OrderApiClient(ExchangeTimeSettingActivity.getHttpTool(owner.activity)).saveUserPlan(plan.wifi_gw_plan_id,
                plan.wifi_plan_id, new SetPlanCallback(this));
    }
}
