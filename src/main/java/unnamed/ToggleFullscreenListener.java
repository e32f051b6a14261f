/*
 * Click handler that toggles the reading menu and, when the menu popup ends up hidden, puts the
 * window into fullscreen mode.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class ToggleFullscreenListener implements View.OnClickListener {
    final OnlineReadingActivity activity;

    public ToggleFullscreenListener(OnlineReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OnlineReadingActivity.toggleMenu(activity);
        // The check runs after the toggle, so fullscreen is applied only when this click closed
        // the menu. Opening it leaves the window flags alone.
        if (!OnlineReadingActivity.getMenuPopup(activity).isShowing()) {
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
