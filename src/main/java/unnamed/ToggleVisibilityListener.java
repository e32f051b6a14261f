/*
 * Toggles the activity's expand view on each tap. GONE becomes VISIBLE, and any other state,
 * including INVISIBLE, becomes GONE.
 */
package unnamed;

import android.view.View;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class ToggleVisibilityListener implements View.OnClickListener
{
    final OnlineReadingActivity activity;

    public ToggleVisibilityListener(OnlineReadingActivity activity)
    {
	this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
	if (OnlineReadingActivity.getExpandView(activity).getVisibility() == View.GONE)
	{
	    OnlineReadingActivity.getExpandView(activity).setVisibility(View.VISIBLE);

	} else
	{

	    OnlineReadingActivity.getExpandView(activity).setVisibility(View.GONE);
	}
    }
}
