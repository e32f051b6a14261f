/*
 * Starts data requests for the callbacks and returns raw text through a DataCallback. loadData
 * issues a GET whose listener caches good replies and falls back to loadFromCache. postData turns
 * its parameters into strings and POSTs without cache or fallback. One instance from getInstance
 * is shared, and its cached thread pool runs the fallback reads.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.zentetix.wificlient.MainApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 数据加载代理
 */
public class DataLoader {
	private final String TAG = "LoadProxy";
	/**
	 * Runs the cache-fallback tasks that DataLoadListener submits.
	 */
	final ExecutorService executor = Executors.newCachedThreadPool();

    private static DataLoader instance = null;
    /**
     * Built on the first call and returned on every later one.
     */
    public static DataLoader getInstance() {
        if(instance==null){
            instance = new DataLoader();
        }
        return instance;
    }
	final void loadFromCache(final CacheStore cache,
			final String url,
			final int cacheType, final DataCallback callback) {
		// A missing or empty cache entry counts as failure, and the callback gets false with null.
		String cacheData = cache.read(url);
		AppLogger.debug(TAG, "loadAppData cacheData=" + cacheData);

		if (cacheData != null && cacheData.length() > 0) {

			try {
				// A syntax error thrown while the callback parses cached text is only logged, so
				// the callback gets no second call.
				callback.onResult(true, cacheData);
			} catch (JsonSyntaxException e) {
				AppLogger.debug(TAG, "onFailure error: " + e);
			}
		} else {
			callback.onResult(false, null);
		}
	}


	public void loadData(String url, final int cacheType,
			final DataCallback callback) {
		AppLogger.debug(TAG, "loadData url=" + url + ",rawId=" + cacheType);
		// The cache comes from the application context, and the listener saves replies into it
		// under the same URL.
		CacheStore cache = CacheStore.getInstance(MainApplication.getInstance());
		MainApplication.getInstance().getHttpTool().get(url,
                new DataLoadListener(this, callback, cache, url, cacheType));

	}

	public void postData(String url, final Map<String, ?> params,
			final boolean shouldSign, int cacheType,
			final DataCallback callback) {
		AppLogger.debug(TAG, "loadDataPost url=" + url + ",rawId=" + cacheType);
		// Each value goes through String.valueOf, so a null value is sent as the text "null". Null
		// or empty params send an empty map.
		Map<String, String> map = new HashMap<String, String>();
		if (params != null && params.size() > 0) {
			for (Map.Entry<String, ?> entry : params.entrySet()) {
				map.put(entry.getKey(), String.valueOf(entry.getValue()));
			}
		}

        // Only the loader and callback reach the listener, so POST replies are never cached.
        MainApplication.getInstance().getHttpTool().post(url, map, new PostListener(this, callback));

	}

}
