package unnamed;

import com.zentetix.wificlient.download.DownloadInfo;

import java.util.ArrayList;

/**
 * Moves every stored record in state 1 or 2 that no downloader of this run holds back to state 0.
 * It runs on the executor, so it can queue behind downloads when all 3 threads are busy.
 */
class CheckStateTask implements Runnable {
    final DownloadManager2 manager;

    CheckStateTask(DownloadManager2 manager) {
        this.manager = manager;
    }

    public void run() {
        AppLogger.debug("DownloadManager", "checkDownloadState....start");
        DownloadDatabase store = DownloadDatabase.getInstance();
        ArrayList<DownloadInfo> infos = store.getInstallRecords();
        for (DownloadInfo info : infos) {
            int state = info.getState();
            // a download of this run keeps its state; its stale copy here would overwrite it
            if ((state == 1 || state == 2) && !manager.downloaders.containsKey(info.mFileMd5)) {
                info.setDownloadState(0);
                store.updateDownloadInfo(info);
            }
        }
        AppLogger.debug("DownloadManager", "checkDownloadState....finished");
    }
}
