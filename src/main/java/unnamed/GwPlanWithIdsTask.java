/*
 * Variant of the gateway plan fetch in which the user id, mnemonic and plan id come from the
 * caller instead of the account and gateway singletons. It runs on the application executor and
 * routes the JSON reply through processResult to the callback.
 */
package unnamed;

import org.json.JSONObject;

class GwPlanWithIdsTask implements Runnable {
    final OrderApiClient client;
    final long userId;
    final String mnemonic;
    final long planId;
    final ResultCallback callback;

    GwPlanWithIdsTask(OrderApiClient client, long userId, String mnemonic, long planId, ResultCallback callback) {
        this.client = client;
        this.userId = userId;
        this.mnemonic = mnemonic;
        this.planId = planId;
        this.callback = callback;
    }

    @Override
    public void run() {
        JSONObject gwPlan = client.authClient.getGwPlan(userId, mnemonic, planId);
        client.processResult(gwPlan, callback);
    }
}
