/*
 * Handles the reply to a GET started by DataLoader. It hands the body to the DataCallback, then
 * stores it in the cache under the request URL. If the callback throws JsonSyntaxException or the
 * request fails, it queues a RetryLoadTask on the loader's executor. That task replays the cached
 * copy of the same URL to the same callback.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.zentetix.net.HttpTool;

class DataLoadListener extends HttpTool.EmptyListener {


    final DataLoader loader;
    final DataCallback callback;
    final CacheStore cache;

    final String url;
    final int rawId;

    DataLoadListener(DataLoader loader, DataCallback callback, CacheStore cache,
                     String url, int rawId) {
        this.loader = loader;
        this.callback = callback;
        this.cache = cache;
        this.url = url;
        this.rawId = rawId;
    }

    @Override
    public void onResponse(String response) {
        try {
            callback.onResult(true, response);
            // Saving runs only after the callback parsed without a syntax error, so an unparseable
            // body never replaces the cached copy.
            cache.save(response, url);
        } catch (JsonSyntaxException e) {
            AppLogger.debug("LoadProxy", "onSuccess error: " + e);
            loader.executor.submit(new RetryLoadTask(this));
        }
    }

    @Override
    public void onErrorResponse(Exception error) {
        AppLogger.debug("LoadProxy", "loadDataPost error:" + error);
        // Network failures take the same cache fallback as parse errors, run on the loader's
        // thread pool.
        loader.executor.submit(new RetryLoadTask(this));
    }

}
