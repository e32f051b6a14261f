/*
 * Runs on the application executor. It asks the UserClient for the public info of the given user
 * id, then routes the JSON reply through processResult to the callback.
 */
package unnamed;

import org.json.JSONObject;

class UserPublicInfoTask implements Runnable {
    final OrderApiClient client;
    final long userId;
    final ResultCallback callback;

    UserPublicInfoTask(OrderApiClient client, long userId, ResultCallback callback) {
        this.client = client;
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public void run() {
        JSONObject userPublicInfo = client.userClient.getUserPublicInfo(userId);
        client.processResult(userPublicInfo, callback);
    }
}
