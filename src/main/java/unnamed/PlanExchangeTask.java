/*
 * Runs on the application executor. It calls planExchange on the auth client with the current
 * account uid, the current gateway id, and the plan and gateway plan ids from the caller. The JSON
 * reply then goes through processResult to the callback.
 */
package unnamed;

import com.zentetix.wificlient.base.AccountManager;

import org.json.JSONObject;

class PlanExchangeTask implements Runnable {
    final OrderApiClient client;
    final long planId;
    final long gwPlanId;
    final ResultCallback callback;

    PlanExchangeTask(OrderApiClient client, long planId, long gwPlanId, ResultCallback callback) {
        this.client = client;
        this.planId = planId;
        this.gwPlanId = gwPlanId;
        this.callback = callback;
    }

    @Override
    public void run() {
        JSONObject object = client.authClient.planExchange(AccountManager.getInstance().getUid(), GatewayManager2.getInstance().getGatewayId(), planId, gwPlanId);
        this.client.processResult(object, callback);
    }
}
