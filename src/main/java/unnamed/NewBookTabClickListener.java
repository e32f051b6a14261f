/*
 * Selects the new-book tab in StoreMain. All four tab icons and labels are set to their unselected
 * look except the new-book ones, which are highlighted. The store layout then replaces the
 * category layout, and the new-book page is made visible.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

import com.wellevio.R;
import com.wellevio.ui.bookstore.StoreMain;

public class NewBookTabClickListener implements OnClickListener
{
  final StoreMain activity;
  
  public NewBookTabClickListener(StoreMain activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View paramView)
  {
	StoreMain.getStoreNavItem(activity).setBackgroundColor(activity.getResources().getColor(R.color.boyi_white1));
	StoreMain.getRecommendIcon(activity).setImageResource(R.drawable.boy_recomment_unclick);
	StoreMain.getRankedIcon(activity).setImageResource(R.drawable.boy_ranked_unclick);
	StoreMain.getSortIcon(activity).setImageResource(R.drawable.boy_sort_unclick);
	StoreMain.getNewBookIcon(activity).setImageResource(R.drawable.boy_new_book_clicked);
	// Unselected labels use the fixed grey #999999. The selected label uses the boyi_main_top_bar
	// colour.
	StoreMain.getRecommendText(activity).setTextColor(Color.parseColor("#999999"));
	StoreMain.getRankedText(activity).setTextColor(Color.parseColor("#999999"));
	StoreMain.getSortText(activity).setTextColor(Color.parseColor("#999999"));
	StoreMain.getNewBookText(activity).setTextColor(activity.getResources().getColor(R.color.boyi_main_top_bar));
	StoreMain.setCurrent(activity, StoreMain.getNewBookTab(activity));
	StoreMain.setCurrent(activity, StoreMain.getNewBookText(activity));
	StoreMain.setCurrent(activity, StoreMain.getNewBookIcon(activity));
	StoreMain.getStoreLayout(activity).setVisibility(View.VISIBLE);
	StoreMain.getCategoryLayout(activity).setVisibility(View.GONE);
	StoreMain.getStatusView(activity).setVisibility(View.INVISIBLE);
	StoreMain.getNewBookPage(activity).setVisibility(View.VISIBLE);
	StoreMain.setCurrent(activity, StoreMain.getNewBookPage(activity));
	// The bookstore4 address is loaded only when another tab was current, so tapping the active
	// tab does not reload. Recording 4 afterwards makes the next tap skip the load.
	if (StoreMain.getCurrentTab(activity)!=4){
		StoreMain.getStoreWebView(activity).loadUrl(ConfigManager.e(ConfigManager.getConfig().getValue("bookstore4")));
		StoreMain.setCurrentTab(activity, 4);
	}
  }
}
