/*
 * Handles the action button on one download row, choosing by state: an installed package is
 * launched; state 1 pauses the download; state 3 with its file on disk installs it; anything else
 * starts or resumes the download through the shared DownloadManager2, provided the account token
 * is valid.
 */
package unnamed;

import android.view.View;

import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.download.DownloadInfo;

import java.io.File;

class DownloadButtonClickListener implements View.OnClickListener {

    final DownloadListAdapter adapter;
    final DownloadInfo info;

    DownloadButtonClickListener(DownloadListAdapter adapter, DownloadInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (ToastUtil.isInstalled(info.pkgName)) {
            ToastUtil.launchApp(info.pkgName);
            return;
        }

        if (info.getState() == 1) {
            // 点击暂停
            if (DownloadManager2.getInstance().pauseDownload(info)) {
                // The row moves to state 0 and the list is redrawn only when the manager reports
                // that the pause worked.
                info.setDownloadState(0);
                adapter.notifyDataSetChanged();
            }
        } else {
            if (info.getState() == 3 && new File(info.mPath).exists()) {
                // 点击安装
                ToastUtil.installApk(adapter.context, info.mPath);
            } else {
                // Without a valid token a toast is shown and nothing is scheduled.
                if (!MainApplication.getInstance().getAccount().isTokenValid()) {
                    ToastUtil.showToast(adapter.activity, adapter.activity.getString(R.string.refresh_token_invalid));
                    return;
                }
                DownloadManager2.getInstance().scheduleDownload(info, null);
            }
        }
    }
}
