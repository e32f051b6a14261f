/*
 * On tap, marks the download button as active and downloads chapters from the activity's download
 * start index. It uses the Xn contents list when an Xn book id is set and the regular contents
 * list otherwise.
 */
package unnamed;

import android.view.View;

import com.wellevio.R;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class DownloadClickListener implements View.OnClickListener
{
    final OnlineReadingActivity activity;

    public DownloadClickListener(OnlineReadingActivity activity)
    {
	this.activity = activity;
    }

    @Override
    public void onClick(View v) {

	OnlineReadingActivity.getDownloadButton(activity).setBackgroundResource(
		R.drawable.boe_read_sett_download_yes);

	// A null or an empty Xn book id both count as absent and select the regular list.
	if (OnlineReadingActivity.getXnBookId(activity) != null
		&& !OnlineReadingActivity.getXnBookId(activity).equals(
		"")) {
	    OnlineReadingActivity.downloadChapters(
		    activity, OnlineReadingActivity.getXnContentsList(activity),
		    OnlineReadingActivity.getDownloadStart(activity));
	} else {
	    OnlineReadingActivity.downloadChapters(
		    activity, OnlineReadingActivity.getContentsList(activity),
		    OnlineReadingActivity.getDownloadStart(activity));
	}
    }
}
