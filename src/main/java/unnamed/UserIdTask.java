/*
 * Runs on the application executor. It asks the UserClient, not the auth client, for the user id
 * behind a mnemonic, then routes the JSON reply through processResult to the callback.
 */
package unnamed;

import org.json.JSONObject;

class UserIdTask implements Runnable {
    final OrderApiClient client;
    final String mnemonic;
    final ResultCallback callback;

    UserIdTask(OrderApiClient client, String mnemonic, ResultCallback callback) {
        this.client = client;
        this.mnemonic = mnemonic;
        this.callback = callback;
    }

    @Override
    public void run() {
        JSONObject userIdByMnemonic = client.userClient.getUserIdByMnemonic(mnemonic);
        client.processResult(userIdByMnemonic, this.callback);
    }
}
