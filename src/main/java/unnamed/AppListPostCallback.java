/*
 * Parses a list reply into AppListInfo through its own type token and marks installed apps through
 * ServerApi. The success flag passes through unchanged, even when parsing yields null.
 */
package unnamed;

import com.zentetix.wificlient.model.AppListInfo;

import java.lang.reflect.Type;

class AppListPostCallback implements DataCallback {

    final ServerApi server;
    final ResultCallback2 callback;

    AppListPostCallback(ServerApi server, ResultCallback2 callback) {
        this.server = server;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String result) {
        Type categoryType = new AppListPostTypeToken(this).getType();
        AppListInfo infos = server.gson.fromJson(result, categoryType);
        server.markAppsInstalled(infos);
        callback.onResult(success, infos);
    }

}
