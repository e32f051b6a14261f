/*
 * Toggles StoreMain's menu popup: a showing popup is dismissed, otherwise showMenuPopup is called.
 * The null check comes first, so a null popup falls through to being shown.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.wellevio.ui.bookstore.StoreMain;

public class MenuToggleClickListener implements OnClickListener
{
  final StoreMain activity;
  
  public MenuToggleClickListener(StoreMain activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View paramView)
  {
    if (StoreMain.getMenuPopup(this.activity) != null && StoreMain.getMenuPopup(this.activity).isShowing()){
    	StoreMain.getMenuPopup(this.activity).dismiss();
    }else {
        this.activity.showMenuPopup();
    }
  }
}
