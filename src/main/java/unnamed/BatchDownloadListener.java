/*
 * Click handler that starts a batch download running from the stored offset to the end of the
 * list. It records the count, start, end and label on the activity, queues message 0x40019 on the
 * activity's handler, and closes the download popup.
 */
package unnamed;

import android.view.View;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

import java.util.ArrayList;

public class BatchDownloadListener implements View.OnClickListener {
    final OnlineReadingActivity activity;
    private final ArrayList list;
    private final int offset;

    public BatchDownloadListener(OnlineReadingActivity activity, ArrayList list, int offset) {
        this.activity = activity;
        this.list = list;
        this.offset = offset;
    }

    @Override
    public void onClick(View v) {
        // The count is list size minus offset. For example, a list of 120 with offset 30 gives 90.
        // sendMessage only queues the message, so the end and start fields set below are already
        // in place when the handler processes it.
        OnlineReadingActivity.setDownloadCount(activity, list.size() - offset);
        OnlineReadingActivity.getHandler(activity).sendMessage(
                OnlineReadingActivity.getHandler(activity).obtainMessage(0x40019));
        OnlineReadingActivity.setDownloadEnd(activity, list.size());
        // The label subtracts the activity's own download offset from the new end, not this
        // listener's offset field.
        OnlineReadingActivity.setDownloadLabel(activity, String.valueOf(OnlineReadingActivity.getDownloadEnd(activity)
                - OnlineReadingActivity.getDownloadOffset(activity)));
        OnlineReadingActivity.setDownloadStart(activity, offset);
        OnlineReadingActivity.dismissDownloadPopup(activity);
    }
}
