/*
 * Dialog button handler that cancels the single download it was built with through the shared
 * DownloadManager2, whichever button it is attached to; the stored activity is never read.
 */
package unnamed;

import android.content.DialogInterface;

import com.zentetix.wificlient.action.download.DownloadActivity;
import com.zentetix.wificlient.download.DownloadInfo;

public class ConfirmDownloadClickListener implements DialogInterface.OnClickListener {

    final DownloadActivity activity;
    final DownloadInfo info;

    public ConfirmDownloadClickListener(DownloadActivity activity, DownloadInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DownloadManager2.getInstance().cancelDownload(info);
    }
}
