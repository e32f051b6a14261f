/*
 * Selects the recommend tab in StoreMain. Every tab icon and label is set to its unselected look
 * except the recommend ones, which are highlighted. The store layout is shown in place of the
 * category layout, and the recommend page becomes visible.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

import com.wellevio.R;
import com.wellevio.ui.bookstore.StoreMain;

public class RecommendTabClickListener implements OnClickListener
{
  final StoreMain activity;
  
  public RecommendTabClickListener(StoreMain activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View paramView)
  {
	StoreMain.getStoreNavItem(activity).setBackgroundColor(activity.getResources().getColor(R.color.boyi_white1));
	StoreMain.getRecommendIcon(activity).setImageResource(R.drawable.boy_recomment_clicked);
	StoreMain.getRankedIcon(activity).setImageResource(R.drawable.boy_ranked_unclick);
	StoreMain.getSortIcon(activity).setImageResource(R.drawable.boy_sort_unclick);
	StoreMain.getNewBookIcon(activity).setImageResource(R.drawable.boy_new_book_unclick);
	// The selected label uses boyi_main_top_bar, and the other three use grey #999999.
	StoreMain.getRecommendText(activity).setTextColor(activity.getResources().getColor(R.color.boyi_main_top_bar));
	StoreMain.getRankedText(activity).setTextColor(Color.parseColor("#999999"));
	StoreMain.getSortText(activity).setTextColor(Color.parseColor("#999999"));
	StoreMain.getNewBookText(activity).setTextColor(Color.parseColor("#999999"));
	StoreMain.setCurrent(activity, StoreMain.getRecommendTab(activity));
	StoreMain.setCurrent(activity, StoreMain.getRecommendText(activity));
	StoreMain.setCurrent(activity, StoreMain.getRecommendIcon(activity));
	StoreMain.getStoreLayout(activity).setVisibility(View.VISIBLE);
	StoreMain.getCategoryLayout(activity).setVisibility(View.GONE);
	StoreMain.getStatusView(activity).setVisibility(View.INVISIBLE);
	StoreMain.getRecommendPage(activity).setVisibility(View.VISIBLE);
	StoreMain.setCurrent(activity, StoreMain.getRecommendPage(activity));
	// Tab 1 reads the unnumbered "bookstore" config key, while the other store tabs use bookstore2
	// to bookstore4. The page loads only when another tab was current, so a repeat tap keeps the
	// page as it is.
	if (StoreMain.getCurrentTab(activity)!=1){
		StoreMain.getStoreWebView(activity).loadUrl(ConfigManager.e(ConfigManager.getConfig().getValue("bookstore")));
		StoreMain.setCurrentTab(activity, 1);
	}
  }
}
