/*
 * Runs on the application executor. It saves the caller's plan and gateway plan ids for the
 * current uid and gateway, passing a fixed true flag and a null last argument. The JSON reply then
 * goes through processResult to the callback.
 */
package unnamed;

import com.zentetix.wificlient.base.AccountManager;

import org.json.JSONObject;

class SaveUserPlanTask implements Runnable {
    final OrderApiClient client;
    final long planId;
    final long gwPlanId;
    final ResultCallback callback;

    SaveUserPlanTask(OrderApiClient client, long planId, long gwPlanId, ResultCallback callback) {
        this.client = client;
        this.planId = planId;
        this.gwPlanId = gwPlanId;
        this.callback = callback;
    }

    @Override
    public void run() {
        JSONObject object = client.authClient.saveUserPlan(AccountManager.getInstance().getUid(), GatewayManager2.getInstance().getGatewayId(), planId, gwPlanId, true, null);
        client.processResult(object, callback);
    }
}
