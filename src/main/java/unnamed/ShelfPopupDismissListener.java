package unnamed;

import android.widget.PopupWindow;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class ShelfPopupDismissListener implements PopupWindow.OnDismissListener {
    final OnlineReadingActivity activity;

    public ShelfPopupDismissListener(OnlineReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
    }
}
