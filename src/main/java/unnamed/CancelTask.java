/*
 * Cancels a download for good on the worker thread: it stops the live downloader, deletes the
 * database record and the file, then refreshes the snapshot so listeners see the entry gone.
 */
package unnamed;

import android.text.TextUtils;

import com.zentetix.wificlient.download.DownloadInfo;

import java.io.File;

class CancelTask implements Runnable {
    final DownloadManager2 manager;
    final DownloadInfo info;

    CancelTask(DownloadManager2 manager, DownloadInfo info) {
        this.manager = manager;
        this.info = info;
    }

    public void run() {
        DownloadTask2 fd = manager.downloaders.get(info.mFileMd5);
        if (fd != null) {
            // The cancelled downloader stays in the map; DownloadTask replaces it on the next
            // request because isCancelled is then true.
            fd.cancel();
        }
        DownloadDatabase store = DownloadDatabase.getInstance();
        store.deleteDownloadInfo(info.downloadId);
        if (!TextUtils.isEmpty(info.mPath)) {
            File file = new File(info.mPath);
            if (file.exists()) {
                file.delete();
            }
        }
        manager.refreshDownloadInfos();
    }
}
