/*
 * Flips the reading activity's auto-buy setting on each tap and swaps the icon to match, so after
 * the tap the icon shows the new state.
 */
package unnamed;

import android.view.View;

import com.wellevio.R;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class AutoBuyToggleListener implements View.OnClickListener
{
    final OnlineReadingActivity activity;

    public AutoBuyToggleListener(OnlineReadingActivity activity)
    {
	this.activity = activity;
    }

    @Override
    public void onClick(View v) {
	// The branch is chosen from the setting before it changes: on goes to off with the plain icon,
	// and off goes to on with the marked icon.
	if (OnlineReadingActivity.getAutoBuySetting(activity
	).isAutoBuy()) {
	    OnlineReadingActivity.getAutoBuyIcon(activity).setImageResource(
		    R.drawable.boe_read_auto_buy);
	    OnlineReadingActivity.getAutoBuySetting(activity
	    ).setAutoBuy(false);

	} else {
	    // 修改为自动缓存
	    OnlineReadingActivity.getAutoBuyIcon(activity).setImageResource(
		    R.drawable.boe_read_auto_buy_yes);
	    OnlineReadingActivity.getAutoBuySetting(activity
	    ).setAutoBuy(true);

	}
    }
}
