/*
 * Opens StoreMain from the reading activity and then finishes the reader, so leaving the store
 * does not return to this reading screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;
import com.wellevio.ui.bookstore.StoreMain;

public class StoreNavigationListener implements View.OnClickListener
{
    final OnlineReadingActivity activity;

    public StoreNavigationListener(OnlineReadingActivity activity)
    {
	this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
	Intent gt = new Intent(activity, StoreMain.class);
	activity.startActivity(gt);
	activity.finish();
    }
}
