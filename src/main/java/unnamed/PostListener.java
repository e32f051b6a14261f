/*
 * Relays a POST reply to its DataCallback: the body with true, or null with false after logging.
 * There is no caching or cache fallback. A null callback is allowed and the result is dropped.
 */
package unnamed;

import com.zentetix.net.HttpTool;

class PostListener extends HttpTool.EmptyListener {

    final DataLoader loader;
    final DataCallback callback;

    PostListener(DataLoader loader, DataCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        if (callback != null) {
            callback.onResult(true, response);
        }
    }

    @Override
    public void onErrorResponse(Exception error) {
        AppLogger.debug("LoadProxy", "loadDataPost error:" + error);

        if (callback != null) {
            callback.onResult(false, null);
        }
    }

}
