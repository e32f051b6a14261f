/*
 * Recomputes the service's download summary whenever the download list changes. It counts
 * downloads in state 1, sums their speed, position and file size, and files entries by MD5 into
 * the service's active and completed maps. The totals are written back to WifiClientService, and
 * the download notification is shown when at least one download is counted and hidden otherwise.
 */
package unnamed;

import com.zentetix.wificlient.download.DownloadInfo;
import com.zentetix.wificlient.service.WifiClientService;

import java.util.List;

public class DownloadListCallback implements DownloadListener {

    final WifiClientService mService;

    public DownloadListCallback(WifiClientService service) {
        this.mService = service;
    }

    @Override
    public void onDownloadInfosChanged(List<DownloadInfo> downloadInfos) {
        long downloadPos = 0;
        long downloadSpeed = 0;
        long totalSize = 0;
        int newCount = 0;
        // The completed map is cleared on every call, so it only holds entries moved during this
        // call, while the active map keeps its entries between calls.
        WifiClientService.getCompletedDownloads(mService).clear();

        // A null list counts as empty: every total is written as zero and the notification is
        // hidden.
        if (downloadInfos != null) {
            for (DownloadInfo download : downloadInfos) {
                if(download.getState() == 1) {
                    ++newCount;
                    downloadSpeed += download.downloadSpeed;
                    downloadPos += download.mDownPos;
                    totalSize += download.mFileSize;
                    // Keyed by file MD5, so a repeated report of the same file replaces its entry
                    // rather than adding a second one.
                    WifiClientService.getActiveDownloads(mService).put(download.mFileMd5, download);
                } else if(download.getState() == 3) {
                    // Only an entry already in the active map moves to the completed map; a
                    // state-3 download that was never stored in state 1 is not recorded.
                    DownloadInfo old = (DownloadInfo) WifiClientService.getActiveDownloads(mService).remove(download.mFileMd5);

                    if(old != null) {
                        WifiClientService.getCompletedDownloads(mService).put(old.mFileMd5, old);
                    }
                }
            }
        }

        WifiClientService.setDownloadingCount(mService, newCount);
        WifiClientService.setDownloadPosition(mService, downloadPos);
        WifiClientService.setTotalFileSize(mService, totalSize);
        WifiClientService.setTotalSpeed(mService, downloadSpeed);

        // For example, two state-1 downloads give a count of 2 and keep the notification visible.
        if(newCount > 0) {
            mService.showDownloadNotification();
        } else {
            mService.hideDownloadNotification();
        }
    }

}
