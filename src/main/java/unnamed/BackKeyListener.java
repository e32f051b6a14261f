/*
 * When the back control is tapped, the reading menu is closed first and then the activity's back
 * handling runs.
 */
package unnamed;

import android.view.View;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class BackKeyListener implements View.OnClickListener
{
    final OnlineReadingActivity activity;

    public BackKeyListener(OnlineReadingActivity activity)
    {
	this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
	AppLogger.debug("返回键", "返回键");

	OnlineReadingActivity.closeMenu(activity);
	OnlineReadingActivity.handleBack(activity);
    }
}
