/*
 * Runs on the application executor. It fetches the plan of the current account uid from the auth
 * client, then routes the JSON reply through processResult to the callback.
 */
package unnamed;

import com.zentetix.wificlient.base.AccountManager;

import org.json.JSONObject;

class UserPlanTask implements Runnable {
    final OrderApiClient client;
    final ResultCallback callback;

    UserPlanTask(OrderApiClient client, ResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void run() {
        JSONObject userPlan = client.authClient.getUserPlan(AccountManager.getInstance().getUid());
        client.processResult(userPlan, this.callback);
    }
}
