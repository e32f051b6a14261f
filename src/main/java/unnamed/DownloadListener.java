/*
 * Callback that receives the whole download snapshot after each refresh, on uiHandler's thread.
 */
package unnamed;

import com.zentetix.wificlient.download.DownloadInfo;

import java.util.List;

public interface DownloadListener {
    public void onDownloadInfosChanged(List<DownloadInfo> downloadInfos);
}
