/*
 * Feeds the downloads screen from a list of DownloadInfo that setDownloadList swaps in by
 * reference. getView binds one row per download: title, size, poster, bytes done over total, and a
 * progress bar and action button whose label and colour depend on whether the download is running
 * and on its state. Each bind attaches a DownloadButtonClickListener for that row's download,
 * which reads this adapter's context and activity fields. DownloadStartRunnable reads downloadList
 * directly.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.action.download.DownloadActivity;
import com.zentetix.wificlient.download.DownloadInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadListAdapter extends BaseContentAdapter {

    /**
     * Read by DownloadButtonClickListener to show toasts and load strings.
     */
    final DownloadActivity activity;

    Context context;

    private DisplayImageOptions displayOptions;
    /**
     * Package-visible so DownloadStartRunnable can pass it to the download manager.
     */
    List<DownloadInfo> downloadList;
    private LayoutInflater inflater;

    public DownloadListAdapter(DownloadActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
        // Poster images get a placeholder and corners rounded with a radius of 25.
        displayOptions = new ImageOptionsBuilder().setPlaceholder(R.drawable.big_logo).displayer(new RoundedBitmapDisplayer(25)).build();
        downloadList = new ArrayList<DownloadInfo>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show on the next
     * refresh; it must not be null, since getCount reads its size.
     */
    public void setDownloadList(List<DownloadInfo> downloadList) {
        this.downloadList = downloadList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return downloadList.size();
    }

    @Override
    public Object getItem(int i) {
        return getDownloadInfo(i);
    }

    /**
     * Indexes the list directly, so an index outside it throws; callers holding list view
     * positions subtract header views first.
     */
    public DownloadInfo getDownloadInfo(int i) {
        return downloadList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        DownloadViewHolder viewHolder = null;
        // A new row inflates the layout and caches its views in a DownloadViewHolder set as the
        // tag; a recycled row reads that tag back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.download_item_view, parent, false);
            viewHolder = new DownloadViewHolder(this);
            viewHolder.poster = (ImageView) convertView.findViewById(R.id.download_item_poster);
            viewHolder.actionButton = (TextView) convertView.findViewById(R.id.download_item_button);
            viewHolder.progressLayout = (LinearLayout) convertView.findViewById(R.id.progress_layout);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.download_item_title);
            viewHolder.sizeView = (TextView) convertView.findViewById(R.id.download_item_size);
            viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.download_item_progress);
            viewHolder.downPosView = (TextView) convertView.findViewById(R.id.download_item_down_pos);
            viewHolder.speedView = (TextView) convertView.findViewById(R.id.download_item_speed);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DownloadViewHolder) convertView.getTag();
        }
        DownloadInfo info = getDownloadInfo(i);
        viewHolder.titleView.setText(info.mTitle);
        viewHolder.sizeView.setText(ToastUtil.formatSize(info.mFileSize));
        ImageLoader.getInstance().displayImage(info.mPoster, viewHolder.poster, displayOptions);
        // Shows the downloaded amount over the total, each formatted by ToastUtil.formatSize.
        viewHolder.downPosView.setText(ToastUtil.formatSize(info.mDownPos) + "/" + ToastUtil.formatSize(info.mFileSize));
        if (info.isRunning()) {
            viewHolder.progressLayout.setVisibility(View.VISIBLE);
            viewHolder.sizeView.setVisibility(View.GONE);
            // Percent done uses long arithmetic and guards against a size of zero or less: 30 of
            // 120 gives 30 * 100 / 120 = 25, and a size of 0 gives 0.
            int progress = info.mFileSize > 0 ? (int) (info.mDownPos * 100L / info.mFileSize) : 0;
            viewHolder.progressBar.setProgress(progress);
            // Running rows show a red cancel button and the current speed.
            viewHolder.actionButton.setText("取消");
            viewHolder.actionButton.setBackgroundResource(R.drawable.download_button_red);
            viewHolder.speedView.setText(info.downloadSpeed + "kb/s");
        } else {
            // Every field a running row changes is reset here, because a recycled view may still
            // carry the running layout.
            viewHolder.progressLayout.setVisibility(View.GONE);
            viewHolder.sizeView.setVisibility(View.VISIBLE);
            viewHolder.actionButton.setBackgroundResource(R.drawable.download_button_selector);
            // The label follows state: 5 shows open, 3 with its file on disk shows install, 2
            // shows waiting to download; any other state, including 3 with the file missing, shows
            // progress and a resume label at 0 kb/s.
            if (info.getState() == 5) {
                viewHolder.actionButton.setText("打开");
            } else if(info.getState() == 3 && new File(info.mPath).exists()) {
                viewHolder.actionButton.setText("安装");
            } else if (info.getState() == 2) {
                viewHolder.actionButton.setText("等待下载");
            } else {
                int progress = info.mFileSize > 0 ? (int) (info.mDownPos * 100L / info.mFileSize) : 0;
                viewHolder.progressBar.setProgress(progress);
                viewHolder.progressLayout.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the size view's space while the progress layout
                // shows.
                viewHolder.sizeView.setVisibility(View.INVISIBLE);
                viewHolder.actionButton.setText("继续下载");
                viewHolder.speedView.setText("0 kb/s");
            }
        }
        // A new listener is set on every bind, so a tap on a recycled row acts on the download it
        // shows now.
        viewHolder.actionButton.setOnClickListener(new DownloadButtonClickListener(this, info));
        return convertView;
    }

}
