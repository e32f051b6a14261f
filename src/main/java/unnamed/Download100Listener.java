/*
 * Click handler for a 100-chapter download starting at the given position. It sets the end, count,
 * label and start on the activity, queues message 0x40019 and closes the download popup.
 */
package unnamed;

import android.view.View;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class Download100Listener implements View.OnClickListener {
    final OnlineReadingActivity activity;
    private final int position;

    public Download100Listener(OnlineReadingActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // When the position is still inside the free chapters, the range runs to 100 past the free
        // count and the label shows that end. For example, position 5 with 30 free chapters gives
        // end 130, label "130" and count 125.
        if (position < OnlineReadingActivity.getFreeChapterCount(activity)) {
            OnlineReadingActivity.setDownloadEnd(activity, OnlineReadingActivity.getFreeChapterCount(activity) + 100);
            OnlineReadingActivity.setDownloadLabel(activity, String.valueOf(OnlineReadingActivity.getDownloadEnd(activity)));
            AppLogger.debug("down20", "<free---" + OnlineReadingActivity.getDownloadLabel(activity));
        } else {
            // From a paid position the end is position + 101, so the count below is always 101.
            // Position 40 gives end 141.
            OnlineReadingActivity.setDownloadEnd(activity, position + 101);
            OnlineReadingActivity.setDownloadLabel(activity, "100");
        }
        OnlineReadingActivity.setDownloadCount(activity, OnlineReadingActivity.getDownloadEnd(activity) - position);
        OnlineReadingActivity.getHandler(activity).sendMessage(
                OnlineReadingActivity.getHandler(activity).obtainMessage(0x40019));
        OnlineReadingActivity.setDownloadStart(activity, position);
        OnlineReadingActivity.dismissDownloadPopup(activity);
    }
}
