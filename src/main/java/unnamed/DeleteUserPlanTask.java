/*
 * Runs on the application executor. It asks the auth client to delete the plan of the current
 * account's uid, then hands the JSON reply to processResult, which reports it to the callback.
 */
package unnamed;

import com.zentetix.wificlient.base.AccountManager;

import org.json.JSONObject;

class DeleteUserPlanTask implements Runnable {
    final OrderApiClient client;
    final ResultCallback callback;

    DeleteUserPlanTask(OrderApiClient client, ResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void run() {
        JSONObject object = client.authClient.deleteUserPlan(AccountManager.getInstance().getUid());
        client.processResult(object, callback);
    }
}
