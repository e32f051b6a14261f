/*
 * Popup dismiss listener for the reading popup whose onDismiss does nothing, so closing the popup
 * causes no further work.
 */
package unnamed;

import android.widget.PopupWindow;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class ReadingPopupDismissListener implements PopupWindow.OnDismissListener {
    final OnlineReadingActivity activity;

    public ReadingPopupDismissListener(OnlineReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
    }
}
