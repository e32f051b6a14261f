/*
 * Parses a book-list reply into NovelListInfo and marks books whose package is installed. It then
 * forwards the flag and the list to the caller.
 */
package unnamed;

import com.zentetix.wificlient.model.NovelListInfo;

import java.lang.reflect.Type;

class NovelListCallback implements DataCallback {

    final ServerApi server;
    final ResultCallback2 callback;

    NovelListCallback(ServerApi server, ResultCallback2 callback) {
        this.server = server;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String result) {
        Type categoryType = new NovelListTypeToken(this).getType();

        NovelListInfo infos = server.gson.fromJson(result, categoryType);
        server.markBooksInstalled(infos);

        callback.onResult(success, infos);

    }

}
