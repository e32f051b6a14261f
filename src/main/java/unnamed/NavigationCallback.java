/*
 * Parses the index reply into Navigation and passes it, with the unchanged success flag, to the
 * caller. Nothing is marked or sorted.
 */
package unnamed;

import com.zentetix.wificlient.model.Navigation;

import java.lang.reflect.Type;

class NavigationCallback implements DataCallback {

    final ServerApi server;
    final ResultCallback2 callback;

    NavigationCallback(ServerApi server, ResultCallback2 callback) {
        this.server = server;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String result) {
        Type categoryType = new NavigationTypeToken(this).getType();

        Navigation infos = server.gson.fromJson(result, categoryType);

        callback.onResult(success, infos);

    }

}
