/*
 * Runs on the application executor. It fetches the deadline for the given user id from the auth
 * client and routes the JSON reply through processResult to the callback.
 */
package unnamed;

import org.json.JSONObject;

class UserDeadlineTask implements Runnable {

    final OrderApiClient client;
    final long userId;
    final ResultCallback callback;

    UserDeadlineTask(OrderApiClient client, long userId, ResultCallback callback) {
        this.client = client;
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public void run() {
        JSONObject userDeadline = client.authClient.getUserDeadline(userId);
        client.processResult(userDeadline, this.callback);
    }
}
