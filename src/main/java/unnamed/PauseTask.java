/*
 * Pauses by cancelling the md5's live downloader on the worker thread. Unlike CancelTask, it keeps
 * the database record and the file, and a later start builds a fresh downloader.
 */
package unnamed;

import com.zentetix.wificlient.download.DownloadInfo;

class PauseTask implements Runnable {
    final DownloadManager2 manager;
    final DownloadInfo info;

    PauseTask(DownloadManager2 manager, DownloadInfo info) {
        this.manager = manager;
        this.info = info;
    }

    public void run() {
        DownloadTask2 fd = manager.downloaders.get(info.mFileMd5);
        AppLogger.debug("DownloadManager", "mFileDownloader=" + fd);
        if (fd != null) {
            fd.cancel();
        }
    }
}
