/*
 * Runs on uiHandler's thread and gives the manager's snapshot, read when the task runs rather than
 * when it was posted, to each non-null listener.
 */
package unnamed;

class NotifyListenersTask implements Runnable {
    final DownloadManager2 manager;

    NotifyListenersTask(DownloadManager2 manager) {
        this.manager = manager;
    }

    public void run() {
        for (DownloadListener downloadListener : manager.downloadListeners) {
            if (downloadListener != null) {
                downloadListener.onDownloadInfosChanged(manager.downloadInfos);
            }
        }
    }
}
