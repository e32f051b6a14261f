/*
 * Runs on the application executor. It fetches the gateway plan for the current account uid and
 * the current gateway id, with a fixed last argument of 1L. The JSON reply then goes through
 * processResult to the callback.
 */
package unnamed;

import com.zentetix.wificlient.base.AccountManager;

import org.json.JSONObject;

class GwPlanTask implements Runnable {
    final OrderApiClient client;
    final ResultCallback callback;

    GwPlanTask(OrderApiClient client, ResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void run() {
        JSONObject jsonObject = client.authClient.getGwPlan(AccountManager.getInstance().getUid(), GatewayManager2.getInstance().getGatewayId(), 1L);
        client.processResult(jsonObject, this.callback);
    }
}
