/*
 * Dismisses StoreTitleActivity's menu popup on any touch of the attached view, if the popup exists
 * and is showing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.wellevio.ui.bookstore.StoreTitleActivity;

public class TitleOutsideTouchListener implements OnTouchListener{
    final StoreTitleActivity activity;

    public TitleOutsideTouchListener(StoreTitleActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        if (StoreTitleActivity.getMenuPopup(activity) != null && StoreTitleActivity.getMenuPopup(activity).isShowing()) {
            StoreTitleActivity.getMenuPopup(activity).dismiss();
        }
        // Returning false leaves the touch unconsumed, so the view still gets its normal handling.
        return false;
    }
}
