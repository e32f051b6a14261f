/*
 * Selects the ranked tab in StoreMain. Every tab icon and label is set to its unselected look
 * except the ranked ones, which are highlighted. The store layout is shown and the category layout
 * hidden, and the ranked page becomes visible.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

import com.wellevio.R;
import com.wellevio.ui.bookstore.StoreMain;

public class RankedTabClickListener implements OnClickListener
{
  final StoreMain activity;
  
  public RankedTabClickListener(StoreMain activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
	StoreMain.getStoreNavItem(activity).setBackgroundColor(activity.getResources().getColor(R.color.boyi_white1));
	StoreMain.getRecommendIcon(activity).setImageResource(R.drawable.boy_recomment_unclick);
	StoreMain.getRankedIcon(activity).setImageResource(R.drawable.boy_ranked_clicked);
	StoreMain.getSortIcon(activity).setImageResource(R.drawable.boy_sort_unclick);
	StoreMain.getNewBookIcon(activity).setImageResource(R.drawable.boy_new_book_unclick);
	StoreMain.getRecommendText(activity).setTextColor(Color.parseColor("#999999"));
	// The selected label takes boyi_main_top_bar, and the others take grey #999999.
	StoreMain.getRankedText(activity).setTextColor(activity.getResources().getColor(R.color.boyi_main_top_bar));
	StoreMain.getSortText(activity).setTextColor(Color.parseColor("#999999"));
	StoreMain.getNewBookText(activity).setTextColor(Color.parseColor("#999999"));
	StoreMain.setCurrent(activity, StoreMain.getRankedTab(activity));
	StoreMain.setCurrent(activity, StoreMain.getRankedText(activity));
	StoreMain.setCurrent(activity, StoreMain.getRankedIcon(activity));
	StoreMain.getStoreLayout(activity).setVisibility(View.VISIBLE);
	StoreMain.getCategoryLayout(activity).setVisibility(View.GONE);
	StoreMain.getStatusView(activity).setVisibility(View.INVISIBLE);
	StoreMain.getRankedPage(activity).setVisibility(View.VISIBLE);
	StoreMain.setCurrent(activity, StoreMain.getRankedPage(activity));
	// Loads the bookstore2 address and records tab 2 only when another tab was current.
	if (StoreMain.getCurrentTab(activity)!=2){
		StoreMain.getStoreWebView(activity).loadUrl(ConfigManager.e(ConfigManager.getConfig().getValue("bookstore2")));
		StoreMain.setCurrentTab(activity, 2);
	}
	// Unlike the other store tabs, this load runs on every tap, including when tab 2 is already
	// current. A switch from another tab therefore requests the address twice.
	StoreMain.getStoreWebView(activity).loadUrl(ConfigManager.e(ConfigManager.getConfig().getValue("bookstore2")));
	// Logs the same address at info level.
	AppLogger.info("牌型url",ConfigManager.e(ConfigManager.getConfig().getValue("bookstore2")));
  }
}
