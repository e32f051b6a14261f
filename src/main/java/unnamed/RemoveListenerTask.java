/*
 * Removes a listener on uiHandler's thread, so it runs after any add posted earlier and never in
 * the middle of a notify.
 */
package unnamed;

class RemoveListenerTask implements Runnable {
    final DownloadManager2 manager;
    final DownloadListener listener;

    RemoveListenerTask(DownloadManager2 manager, DownloadListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    public void run() {
        manager.downloadListeners.remove(listener);
    }
}
