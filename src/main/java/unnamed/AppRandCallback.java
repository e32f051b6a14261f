/*
 * Parses a random-app reply into AppListInfo and marks entries whose package is installed. It then
 * hands the flag and the list to the caller's callback unchanged.
 */
package unnamed;

import com.zentetix.wificlient.model.AppListInfo;

import java.lang.reflect.Type;

class AppRandCallback implements DataCallback {

    final ServerApi server;
    final ResultCallback2 callback;

    AppRandCallback(ServerApi server, ResultCallback2 callback) {
        this.server = server;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String result) {
        Type type = new AppRandTypeToken(this).getType();
        AppListInfo infos = server.gson.fromJson(result, type);

        server.markAppsInstalled(infos);

        callback.onResult(success, infos);
    }

}
