/*
 * Selects the sort tab in StoreMain. All four tab icons and labels are set to their unselected
 * look except the sort ones, which are highlighted. The store layout is shown instead of the
 * category layout, and the sort page becomes visible.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

import com.wellevio.R;
import com.wellevio.ui.bookstore.StoreMain;

public class SortTabClickListener implements OnClickListener
{
  final StoreMain activity;
  
  public SortTabClickListener(StoreMain activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View paramView)
  {
	  StoreMain.getStoreNavItem(activity).setBackgroundColor(activity.getResources().getColor(R.color.boyi_white1));
	  StoreMain.getRecommendIcon(activity).setImageResource(R.drawable.boy_recomment_unclick);
	  StoreMain.getRankedIcon(activity).setImageResource(R.drawable.boy_ranked_unclick);
	  StoreMain.getSortIcon(activity).setImageResource(R.drawable.boy_sort_clicked);
	  StoreMain.getNewBookIcon(activity).setImageResource(R.drawable.boy_new_book_unclick);
	  StoreMain.getRecommendText(activity).setTextColor(Color.parseColor("#999999"));
	  StoreMain.getRankedText(activity).setTextColor(Color.parseColor("#999999"));
	  // The sort label takes boyi_main_top_bar, and the other labels take grey #999999.
	  StoreMain.getSortText(activity).setTextColor(activity.getResources().getColor(R.color.boyi_main_top_bar));
	  StoreMain.getNewBookText(activity).setTextColor(Color.parseColor("#999999"));
	  StoreMain.setCurrent(activity, StoreMain.getSortTab(activity));
	  StoreMain.setCurrent(activity, StoreMain.getSortText(activity));
	  StoreMain.setCurrent(activity, StoreMain.getSortIcon(activity));
	  StoreMain.getStoreLayout(activity).setVisibility(View.VISIBLE);
	  StoreMain.getCategoryLayout(activity).setVisibility(View.GONE);
	  // Loads bookstore3 only when another tab was current, then records 3 so a repeat tap does
	  // not reload. Here this happens before the status view and page are updated, which the other
	  // tabs do first.
	  if (StoreMain.getCurrentTab(activity)!=3){
		  StoreMain.getStoreWebView(activity).loadUrl(ConfigManager.e(ConfigManager.getConfig().getValue("bookstore3")));
		  StoreMain.setCurrentTab(activity, 3);
	  }
	  StoreMain.getStatusView(activity).setVisibility(View.INVISIBLE);
	  StoreMain.getSortPage(activity).setVisibility(View.VISIBLE);
	  StoreMain.setCurrent(activity, StoreMain.getSortPage(activity));
  }
}
