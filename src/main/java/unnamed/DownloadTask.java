/*
 * Runs one start request on the manager's worker thread. It copies any cached URL onto the
 * DownloadInfo and registers the caller's state listener under the file's md5. It then makes sure
 * a live DownloadTask2 exists for that md5, submitting a new one to the three-thread executor when
 * needed. setTaskParams must be called before the task is posted, because run reads the fields it
 * sets.
 */
package unnamed;

import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.download.DownloadInfo;
import com.zentetix.wificlient.model.FileCacheInfo.FileInfo;

import java.util.HashSet;
import java.util.Set;

class DownloadTask implements Runnable {
    final DownloadManager2 manager;
    private DownloadInfo downloadInfo;
    private DownloadStateListener2 listener;

    DownloadTask(DownloadManager2 manager) {
        this.manager = manager;
    }

    public void setTaskParams(DownloadInfo info, DownloadStateListener2 listener) {
        downloadInfo = info;
        this.listener = listener;
    }

    public void run() {
        // skip finished downloads
        if (downloadInfo != null && downloadInfo.isFinish()) {
            return;
        }
        // mCacheUrl is set only when CacheQueryCallback has already stored an entry for this md5;
        // otherwise the field keeps its value.
        FileInfo cache = manager.cachedFiles.get(downloadInfo.mFileMd5);
        if (null != cache) {
            downloadInfo.mCacheUrl = cache.url;
        }
        if (listener != null) {
            // Listeners are kept per md5 in a set, so asking twice with the same listener
            // registers it once.
            Set<DownloadStateListener2> mSet = manager.listenersByMd5.get(downloadInfo.mFileMd5);
            AppLogger.debug("DownloadManager", "mSet=" + mSet);
            if (mSet == null) {
                mSet = new HashSet<DownloadStateListener2>();
                mSet.add(listener);
                manager.listenersByMd5.put(downloadInfo.mFileMd5, mSet);
            } else {
                if (!mSet.contains(listener)) {
                    mSet.add(listener);
                }
            }
        }
        DownloadTask2 mFileDownloader = manager.downloaders.get(downloadInfo.mFileMd5);
        AppLogger.debug("DownloadManager", "mFileDownloader=" + mFileDownloader);
        // A running or waiting downloader for the same md5 is reused, so repeated requests never
        // start a second transfer of one file; a paused one is replaced.
        if (mFileDownloader == null || !mFileDownloader.isDownloading() || mFileDownloader.isCancelled()) {
            mFileDownloader = new DownloadTask2(MainApplication.getContext(), downloadInfo, manager.stateListener);
            manager.downloaders.put(downloadInfo.mFileMd5, mFileDownloader);
            // When all three pool threads are busy, the new downloader waits in the queue, so its
            // current state is reported now rather than when it starts.
            if (manager.executor.getActiveCount() >= 3) {
                manager.stateListener.onDownloadStateChanged(downloadInfo, downloadInfo.getState());
            }
            manager.executor.submit(mFileDownloader);
        }
    }
}
