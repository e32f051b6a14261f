/*
 * Dialog button handler whose click does nothing; the stored activity is never read, and any
 * closing of the dialog comes from the dialog itself.
 */
package unnamed;

import android.content.DialogInterface;

import com.zentetix.wificlient.action.download.DownloadActivity;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {

    final DownloadActivity activity;

    public DismissDialogClickListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
