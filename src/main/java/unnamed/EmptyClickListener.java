/*
 * Click listener whose onClick is empty, so a tap on a view it is set on has no effect of its own.
 */
package unnamed;

import android.view.View;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class EmptyClickListener implements View.OnClickListener
{
    final OnlineReadingActivity activity;

    public EmptyClickListener(OnlineReadingActivity activity)
    {
	this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
    }
}
