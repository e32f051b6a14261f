/*
 * Caches the views of one download row so DownloadListAdapter.getView can rebind a recycled row
 * without looking them up again; it is stored as the row view's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class DownloadViewHolder {

    final DownloadListAdapter adapter;

    DownloadViewHolder(DownloadListAdapter adapter) {
        this.adapter = adapter;
    }

    public ImageView poster;
    public TextView actionButton;
    public LinearLayout progressLayout;

    TextView titleView;
    TextView sizeView;
    ProgressBar progressBar;
    TextView downPosView;
    TextView speedView;
}
