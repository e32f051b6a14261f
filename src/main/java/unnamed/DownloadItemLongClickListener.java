/*
 * Maps a long-pressed list position to its download and passes it to
 * DownloadActivity.onItemLongPressed.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zentetix.wificlient.action.download.DownloadActivity;
import com.zentetix.wificlient.download.DownloadInfo;

public class DownloadItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final DownloadActivity activity;

    public DownloadItemLongClickListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Header views take the first positions, so subtracting their count gives the index into
        // the adapter's list; with one header, position 3 is download 2.
        final DownloadInfo info = DownloadActivity.getAdapter(activity).getDownloadInfo(position - DownloadActivity.getListView(activity).getHeaderViewsCount());
        DownloadActivity.onItemLongPressed(activity, info);
        // Returning false reports the long press as not consumed.
        return false;
    }
}
