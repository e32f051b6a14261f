/*
 * Click handler that clears the activity's download end and count, dismisses the dialog, writes
 * the book's progress into the progress text, and resets the download button background.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.wellevio.R;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class ResetChapterCountListener implements View.OnClickListener {
    final OnlineReadingActivity activity;
    private final AlertDialog dialog;

    public ResetChapterCountListener(OnlineReadingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Zeroing both end and count discards any range chosen earlier; the download start value
        // is left untouched.
        OnlineReadingActivity.setDownloadEnd(activity, 0);
        OnlineReadingActivity.setDownloadCount(activity, 0);
        dialog.dismiss();
        OnlineReadingActivity.getProgressText(activity).setText("" + OnlineReadingActivity.getBook(activity).progress);
        OnlineReadingActivity.getDownloadButton(activity).setBackgroundResource(R.drawable.boe_read_sett_download_no);
    }
}
