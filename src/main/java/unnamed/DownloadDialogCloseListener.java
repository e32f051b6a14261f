/*
 * Close button of the download dialog. It dismisses the dialog and switches the activity's
 * download button back to the not-downloading background.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.wellevio.R;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;

/**
 * Takes no action beyond these two steps; no download fields on the activity are touched, so any
 * earlier count or end stays as it was.
 */
public class DownloadDialogCloseListener implements View.OnClickListener {
    final OnlineReadingActivity activity;
    private final AlertDialog dialog;

    public DownloadDialogCloseListener(OnlineReadingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        OnlineReadingActivity.getDownloadButton(activity).setBackgroundResource(R.drawable.boe_read_sett_download_no);
    }
}
