package unnamed;

import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.exchangetime.score.ExchangeTimeSettingActivity;

class SetPlanCallback implements ResultCallback {
    final OpenExchangeListener owner;
    SetPlanCallback(OpenExchangeListener owner) { this.owner = owner; }

    @Override
    public void onResult(boolean success, String errorMsg, Object data) {
        if (success) {
            // The id is read again from the plan list at the saved position, so the list must not
            // be replaced while the request runs.
            ExchangeTimeSettingActivity.getHandler(owner.owner.activity).obtainMessage(3, 0, 0,
                    ExchangeTimeSettingActivity.getPlanList(owner.owner.activity).plans.get(owner.position).wifi_plan_id).sendToTarget();
            // Access is requested only when none is granted and no access time is left.
            if (!GatewayManager2.getInstance().isAccessGranted() && AccountManager.getInstance().getAccessLeftTimeMs() == 0L)
                GatewayManager2.getInstance().requestAccess();
        } else
            ExchangeTimeSettingActivity.getHandler(owner.owner.activity).obtainMessage(4, 0, 0,
                    errorMsg).sendToTarget();
    }
}
