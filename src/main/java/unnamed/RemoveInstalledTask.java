/*
 * On the worker thread, deletes the record and file of each download whose package AppUtils
 * reports as installed. It then refreshes the snapshot so listeners see the shorter list.
 */
package unnamed;

import android.text.TextUtils;

import com.zentetix.wificlient.download.DownloadInfo;

import java.io.File;
import java.util.ArrayList;

class RemoveInstalledTask implements Runnable {
    final DownloadManager2 manager;

    RemoveInstalledTask(DownloadManager2 manager) {
        this.manager = manager;
    }

    public void run() {
        DownloadDatabase store = DownloadDatabase.getInstance();
        ArrayList<DownloadInfo> infos = store.getInstallRecords();
        for (DownloadInfo info : infos) {
            if (AppUtils.isInstalled(info.pkgName)) {
                store.deleteDownloadInfo(info.downloadId);
                // A record with no path loses only its database row.
                if (!TextUtils.isEmpty(info.mPath)) {
                    File file = new File(info.mPath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        }
        manager.refreshDownloadInfos();
    }
}
