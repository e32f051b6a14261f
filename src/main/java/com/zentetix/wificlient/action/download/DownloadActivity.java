package com.zentetix.wificlient.action.download;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ListView;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.download.DownloadInfo;

import java.util.List;

import unnamed.ClearDownloadsClickListener;
import unnamed.ConfirmDownloadClickListener;
import unnamed.DismissDialogClickListener;
import unnamed.DownloadActivityClickListener;
import unnamed.DownloadItemLongClickListener;
import unnamed.DownloadListAdapter;
import unnamed.DownloadListener;
import unnamed.DownloadManager2;
import unnamed.DownloadStartRunnable;

/**
 * The downloads: each with its progress and button; a long press deletes one, the clear button
 * removes the downloads of installed apps. On the first list the cache server is asked for the
 * files.
 */
public class DownloadActivity extends Activity implements DownloadListener {
    private DownloadListAdapter adapter;
    private ListView listView;
    private boolean cacheAsked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        listView = (ListView) findViewById(R.id.download_list);
        adapter = new DownloadListAdapter(this, this);
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener(new DownloadItemLongClickListener(this));
        findViewById(R.id.download_clear).setOnClickListener(new DownloadActivityClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        DownloadManager2.getInstance().addDownloadListener(this);
        DownloadManager2.getInstance().startRefreshing();
    }

    @Override
    protected void onPause() {
        super.onPause();
        DownloadManager2.getInstance().removeDownloadListener(this);
        DownloadManager2.getInstance().stopRefreshing();
    }

    @Override
    public void onDownloadInfosChanged(List<DownloadInfo> downloadInfos) {
        adapter.setDownloadList(downloadInfos);
        if (!cacheAsked) {
            cacheAsked = true;
            listView.post(new DownloadStartRunnable(this));
        }
    }

    public static DownloadListAdapter getAdapter(DownloadActivity a) {
        return a.adapter;
    }

    public static ListView getListView(DownloadActivity a) {
        return a.listView;
    }

    /** The clear button: asks before removing the downloads of installed apps. */
    public static void handleClick(DownloadActivity a) {
        new AlertDialog.Builder(a).setMessage(R.string.download_clear_message)
                .setPositiveButton(android.R.string.ok, new ClearDownloadsClickListener(a))
                .setNegativeButton(android.R.string.cancel, new DismissDialogClickListener(a)).show();
    }

    public static void onItemLongPressed(DownloadActivity a, DownloadInfo info) {
        new AlertDialog.Builder(a).setMessage(R.string.download_delete_message)
                .setPositiveButton(android.R.string.ok, new ConfirmDownloadClickListener(a, info))
                .setNegativeButton(android.R.string.cancel, new DismissDialogClickListener(a)).show();
    }
}
