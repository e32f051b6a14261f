/*
 * Click handler for a 20-chapter download from the given position. It uses the book's free chapter
 * count to pick the end, then records the count and start, queues message 0x40019 and closes the
 * popup.
 */
package unnamed;

import android.view.View;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class Download20Listener implements View.OnClickListener {
    final OnlineReadingActivity activity;
    private final int position;

    public Download20Listener(OnlineReadingActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Inside the free range, the end is the free count plus 20 and the label shows that end.
        // For example, position 5 with 30 free chapters gives end 50, label "50" and count 45.
        if (position < OnlineReadingActivity.getBook(activity).freeChapterCount) {
            OnlineReadingActivity.setDownloadEnd(activity, OnlineReadingActivity.getBook(activity).freeChapterCount + 20);
            OnlineReadingActivity.setDownloadLabel(activity, String.valueOf(OnlineReadingActivity.getDownloadEnd(activity)));
            AppLogger.debug("down20", "<free---" + OnlineReadingActivity.getDownloadLabel(activity));
        } else {
            // Past the free range the end is position + 21, so the count is always 21. Position 40
            // gives end 61, and the label is the fixed "20".
            OnlineReadingActivity.setDownloadEnd(activity, position + 21);
            OnlineReadingActivity.setDownloadLabel(activity, "20");
            AppLogger.debug("down20", ">free---" + OnlineReadingActivity.getDownloadLabel(activity));
        }
        OnlineReadingActivity.setDownloadCount(activity, OnlineReadingActivity.getDownloadEnd(activity) - position);
        OnlineReadingActivity.getHandler(activity).sendMessage(
                OnlineReadingActivity.getHandler(activity).obtainMessage(0x40019));
        OnlineReadingActivity.setDownloadStart(activity, position);
        OnlineReadingActivity.dismissDownloadPopup(activity);
    }
}
