/*
 * Dismisses StoreMain's menu popup on any touch of the view it is attached to, if the popup exists
 * and is showing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.wellevio.ui.bookstore.StoreMain;

public class OutsideTouchDismissListener implements OnTouchListener
{
  final StoreMain activity;
  
  public OutsideTouchDismissListener(StoreMain activity)
  {
    this.activity = activity;
  }
  
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    if (StoreMain.getMenuPopup(this.activity) != null && StoreMain.getMenuPopup(this.activity).isShowing()) {
    	StoreMain.getMenuPopup(this.activity).dismiss();
    }
    // Returning false leaves the touch unconsumed, so the view's normal handling still runs.
    return false;
  }
}
