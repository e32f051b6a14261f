/*
 * Switches StoreMain to the category view. It highlights the category nav item, resets the store
 * nav item to white, hides the store layout and status view, and shows the category layout and
 * page. Unlike the store tabs, it loads nothing into the web view and only records tab 5 as
 * current.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.wellevio.R;
import com.wellevio.ui.bookstore.StoreMain;

public class CategoryTabClickListener implements OnClickListener
{
  final StoreMain activity;
  
  public CategoryTabClickListener(StoreMain activity)
  {
	  this.activity = activity;
  }
  
  public void onClick(View paramView)
  {
	  StoreMain.getCategoryNavItem(activity).setBackgroundColor(activity.getResources().getColor(R.color.boyi_bottom_bg_yes));
	  StoreMain.getStoreNavItem(activity).setBackgroundColor(activity.getResources().getColor(R.color.boyi_white));
	  StoreMain.setCurrent(activity, StoreMain.getCategoryNavItem(activity));
	  StoreMain.getStoreLayout(activity).setVisibility(View.GONE);
	  StoreMain.getCategoryLayout(activity).setVisibility(View.VISIBLE);
	  StoreMain.getStatusView(activity).setVisibility(View.INVISIBLE);
	  StoreMain.getCategoryPage(activity).setVisibility(View.VISIBLE);
	  StoreMain.setCurrent(activity, StoreMain.getCategoryPage(activity));
	  if (StoreMain.getCurrentTab(activity)!=5){
		  StoreMain.setCurrentTab(activity, 5);
	  }
  }
  
  
}
