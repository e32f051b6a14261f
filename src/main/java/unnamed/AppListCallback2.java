/*
 * Parses an app-list reply into AppListInfo and flags entries whose package is already installed.
 * It then forwards the success flag and the parsed list to the caller.
 */
package unnamed;

import com.zentetix.wificlient.model.AppListInfo;

import java.lang.reflect.Type;

class AppListCallback2 implements DataCallback {

    final ServerApi server;
    final ResultCallback2 callback;

    AppListCallback2(ServerApi server, ResultCallback2 callback) {
        this.server = server;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String result) {
        Type categoryType = new AppListTypeToken(this).getType();
        AppListInfo infos = server.gson.fromJson(result, categoryType);
        // Marking runs before the callback, so the receiver already sees the installed download
        // states.
        server.markAppsInstalled(infos);
        callback.onResult(success, infos);
    }

}
