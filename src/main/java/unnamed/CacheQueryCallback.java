/*
 * Receives the server's file-cache answer and stores each entry that has a URL into the manager's
 * cachedFiles under its md5. It then posts CacheLoadedTask so observers hear of the change on
 * uiHandler's thread.
 */
package unnamed;

import android.text.TextUtils;

import com.zentetix.wificlient.model.FileCacheInfo;
import com.zentetix.wificlient.model.FileCacheInfo.FileInfo;

import java.util.List;

class CacheQueryCallback implements ResultCallback2<FileCacheInfo> {
    final DownloadManager2 manager;

    CacheQueryCallback(DownloadManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(boolean success, FileCacheInfo result) {
        // A failed call or a missing list leaves cachedFiles as it was and notifies no one.
        if (!success || null == result || null == result.urlList) {
            return;
        }
        List<FileInfo> files = result.urlList;
        for (FileInfo file : files) {
            if (!TextUtils.isEmpty(file.url)) {
                manager.cachedFiles.put(file.md5, file);
                AppLogger.debug("DownloadManager", "find cache:" + file.filename + "," + file.url);
            }
        }
        manager.uiHandler.post(new CacheLoadedTask(this));
    }
}
