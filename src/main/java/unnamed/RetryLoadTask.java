/*
 * Runnable queued by DataLoadListener after a failed or unparseable reply. It replays the cached
 * copy of the same URL to the same callback.
 */
package unnamed;

class RetryLoadTask implements Runnable {


    final DataLoadListener listener;

    RetryLoadTask(DataLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.loader.loadFromCache(listener.cache, listener.url,
            listener.rawId, listener.callback);
    }

}
