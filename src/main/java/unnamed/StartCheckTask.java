/*
 * Posted by startRefreshing to the worker thread; it only hands CheckStateTask to the executor.
 */
package unnamed;

class StartCheckTask implements Runnable {
    final DownloadManager2 manager;

    StartCheckTask(DownloadManager2 manager) {
        this.manager = manager;
    }

    public void run() {
        manager.checkDownloadStates();
    }
}
