/*
 * Adds a listener to the manager's download listener list on uiHandler's thread, which is the
 * thread where NotifyListenersTask walks that list.
 */
package unnamed;

class AddListenerTask implements Runnable {
    final DownloadManager2 manager;
    final DownloadListener listener;

    AddListenerTask(DownloadManager2 manager, DownloadListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    public void run() {
        manager.downloadListeners.add(listener);
    }
}
