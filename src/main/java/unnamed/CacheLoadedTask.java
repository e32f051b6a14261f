/*
 * Posted to uiHandler after cache results are stored, so Observer2 callbacks run on that handler's
 * thread.
 */
package unnamed;

class CacheLoadedTask implements Runnable {
    final CacheQueryCallback callback;

    CacheLoadedTask(CacheQueryCallback callback) {
        this.callback = callback;
    }

    public void run() {
        callback.manager.notifyCallbacks();
    }
}
