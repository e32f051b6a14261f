/*
 * Click handler that closes the activity's download popup and switches the download button back to
 * the not-downloading background.
 */
package unnamed;

import android.view.View;

import com.wellevio.R;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class ReadSettingsRefreshListener implements View.OnClickListener {
    final OnlineReadingActivity activity;

    public ReadSettingsRefreshListener(OnlineReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before the icon changes. No download count, end or start value is
        // cleared here.
        OnlineReadingActivity.dismissDownloadPopup(activity);
        OnlineReadingActivity.getDownloadButton(activity).setBackgroundResource(R.drawable.boe_read_sett_download_no);
    }
}
