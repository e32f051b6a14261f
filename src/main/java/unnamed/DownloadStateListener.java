/*
 * Shared state listener handed to each downloader that DownloadTask creates. It logs every change
 * and posts it to uiHandler as a StateChangedTask, which passes it on to the listeners registered
 * for that md5.
 */
package unnamed;

import com.zentetix.wificlient.download.DownloadInfo;

class DownloadStateListener implements DownloadStateListener2 {
    final DownloadManager2 manager;

    DownloadStateListener(DownloadManager2 manager) {
        this.manager = manager;
    }

    public void onDownloadStateChanged(DownloadInfo info, final int new_state) {
        AppLogger.debug("DownloadManager", "onDownloadStateChange new_state=" + new_state + "," + "downloadInfo=" + info);
        manager.uiHandler.post(new StateChangedTask(this, new_state, info));
    }
}
