/*
 * Dialog button handler that asks the shared DownloadManager2 instance to remove downloads of
 * installed apps; the activity, dialog and button index are not read.
 */
package unnamed;

import android.content.DialogInterface;

import com.zentetix.wificlient.action.download.DownloadActivity;

public class ClearDownloadsClickListener implements DialogInterface.OnClickListener {

    final DownloadActivity activity;

    public ClearDownloadsClickListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DownloadManager2.getInstance().removeInstalledDownloads();
    }
}
