/*
 * Forwards every click on the view it is attached to to DownloadActivity.handleClick for the
 * stored activity, without checking which view was clicked.
 */
package unnamed;

import android.view.View;

import com.zentetix.wificlient.action.download.DownloadActivity;

public class DownloadActivityClickListener implements View.OnClickListener {

    final DownloadActivity activity;

    public DownloadActivityClickListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DownloadActivity.handleClick(activity);
    }
}
