/*
 * Toggles StoreTitleActivity's menu popup: a showing popup is dismissed, otherwise showMenuPopup
 * is called. A null popup falls through to being shown.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.wellevio.ui.bookstore.StoreTitleActivity;

public class TitleMenuClickListener implements OnClickListener{
    final StoreTitleActivity activity;

    public TitleMenuClickListener(StoreTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        if (StoreTitleActivity.getMenuPopup(activity) != null && StoreTitleActivity.getMenuPopup(activity).isShowing()) {
            StoreTitleActivity.getMenuPopup(activity).dismiss();
        } else {
            activity.showMenuPopup();
        }
    }
}
