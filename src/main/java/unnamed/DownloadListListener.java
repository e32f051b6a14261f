/*
 * Forwards each reported change in download infos to AppFragment.updateDownloadInfos for its
 * fragment, passing the list on unchanged.
 */
package unnamed;

import com.zentetix.wificlient.action.entertainment.AppFragment;
import com.zentetix.wificlient.download.DownloadInfo;

import java.util.List;

public class DownloadListListener implements DownloadListener {

    final AppFragment fragment;

    public DownloadListListener(AppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadInfosChanged(List<DownloadInfo> downloadInfos) {
        AppFragment.updateDownloadInfos(fragment, downloadInfos);
    }
}
