/*
 * Click handler for a 10-chapter download from the given position. It sets end, count and label on
 * the activity, logs the range, queues message 0x40019, closes the popup, and only then stores the
 * start.
 */
package unnamed;

import android.view.View;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class FreeChapters10DownloadListener implements View.OnClickListener {
    final OnlineReadingActivity activity;
    private final int position;

    public FreeChapters10DownloadListener(OnlineReadingActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Inside the free range the end is the free count plus 10. For example, position 3 with 30
        // free chapters gives end 40, label "40" and count 37.
        if (position < OnlineReadingActivity.getBook(activity).freeChapterCount) {
            OnlineReadingActivity.setDownloadEnd(activity, OnlineReadingActivity.getBook(activity).freeChapterCount + 10);
            OnlineReadingActivity.setDownloadLabel(activity, String.valueOf(OnlineReadingActivity.getDownloadEnd(activity)));
        } else {
            // Past the free range the end is position + 11, giving a fixed count of 11. Position
            // 50 gives end 61.
            OnlineReadingActivity.setDownloadEnd(activity, position + 11);
            OnlineReadingActivity.setDownloadLabel(activity, "10");
        }
        OnlineReadingActivity.setDownloadCount(activity, OnlineReadingActivity.getDownloadEnd(activity) - position);
        AppLogger.debug("点击下载后10章免费章节" + OnlineReadingActivity.getFreeChapterCount(activity), position + "" + OnlineReadingActivity.getDownloadEnd(activity));
        OnlineReadingActivity.getHandler(activity).sendMessage(
                OnlineReadingActivity.getHandler(activity).obtainMessage(0x40019));
        OnlineReadingActivity.dismissDownloadPopup(activity);
        // The start is set after the message is queued and the popup is dismissed. Any code run
        // directly by dismissDownloadPopup still sees the previous start.
        OnlineReadingActivity.setDownloadStart(activity, position);
    }
}
