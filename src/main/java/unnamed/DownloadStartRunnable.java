/*
 * When run, hands the download activity adapter's current list to the shared DownloadManager2,
 * which updates its download cache from it.
 */
package unnamed;

import com.zentetix.wificlient.action.download.DownloadActivity;

public class DownloadStartRunnable implements Runnable {

    final DownloadActivity activity;

    public DownloadStartRunnable(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DownloadManager2.getInstance().updateDownloadCache(DownloadActivity.getAdapter(activity).downloadList);
    }
}
