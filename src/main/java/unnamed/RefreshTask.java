/*
 * Polling step on the worker thread: it refreshes the snapshot, then reschedules itself 2000 ms
 * later, removing first so that at most one copy is pending.
 */
package unnamed;

class RefreshTask implements Runnable {
    final DownloadManager2 manager;

    RefreshTask(DownloadManager2 manager) {
        this.manager = manager;
    }

    public void run() {
        manager.refreshDownloadInfos();
        manager.workHandler.removeCallbacks(manager.refreshRunnable);
        manager.workHandler.postDelayed(manager.refreshRunnable, 2000L);
    }
}
