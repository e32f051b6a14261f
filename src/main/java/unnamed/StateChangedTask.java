/*
 * Delivers one downloader state change on uiHandler's thread to each listener that DownloadTask
 * registered for the file's md5.
 */
package unnamed;

import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.download.DownloadInfo;

import java.util.Set;

class StateChangedTask implements Runnable {
    final DownloadStateListener listener;
    final int newState;
    final DownloadInfo downloadInfo;

    StateChangedTask(DownloadStateListener listener, int new_state, DownloadInfo downloadInfo) {
        this.listener = listener;
        newState = new_state;
        this.downloadInfo = downloadInfo;
    }

    public void run() {
        // State 4 also shows a toast before the listeners are called.
        if (newState == 4) {
            AppUtils.showToast(MainApplication.getContext(), "下载失败，请重试", 0);
        }
        Set<DownloadStateListener2> mSet = listener.manager.listenersByMd5.get(downloadInfo.mFileMd5);
        AppLogger.debug("DownloadManager",
                "mSet=" + mSet);
        // With no set, no listener has been registered for this md5, so the change is only logged.
        if (mSet != null) {
            for (DownloadStateListener2 onStateChangeListener : mSet) {
                AppLogger.debug("DownloadManager",
                        "onStateChangeListener=" + onStateChangeListener);
                onStateChangeListener.onDownloadStateChanged(downloadInfo,
                        newState);
            }
        }
    }
}
