/*
 * Runnable that replays the listener's URL from cache through DataLoader.loadFromCache to the same
 * callback.
 */
package unnamed;

class ErrorRetryTask implements Runnable {


    final DataLoadListener listener;

    ErrorRetryTask(DataLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.loader.loadFromCache(listener.cache, listener.url,
            listener.rawId, listener.callback);
    }

}
