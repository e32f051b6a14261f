package com.zentetix.wificlient.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.download.DownloadInfo;
import com.zentetix.wificlient.model.ApkInfo;
import com.zentetix.wificlient.model.AppInfo;
import com.zentetix.wificlient.model.UrlInfo;

import unnamed.DownloadManager2;
import unnamed.DownloadStateListener2;
import unnamed.ImageOptionsBuilder;
import unnamed.ToastUtil;

/**
 * A list row for an app: icon, name, size and a button that downloads, pauses, installs or opens
 * it, following its download state.
 */
public class AppView extends LinearLayout implements DownloadStateListener2, View.OnClickListener {
    private static DisplayImageOptions iconOptions;
    protected ImageView iconView;
    protected TextView titleView;
    protected TextView sizeView;
    protected TextView buttonView;
    protected ApkInfo apkInfo;
    private AppInfo appInfo;

    public AppView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        iconView = new ImageView(context);
        int iconSize = (int) (48 * getResources().getDisplayMetrics().density);
        addView(iconView, new LayoutParams(iconSize, iconSize));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(padding, 0, padding, 0);
        titleView = new TextView(context);
        sizeView = new TextView(context);
        texts.addView(titleView);
        texts.addView(sizeView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttonView = new TextView(context);
        buttonView.setGravity(Gravity.CENTER);
        buttonView.setPadding(padding, padding / 2, padding, padding / 2);
        buttonView.setBackgroundResource(R.drawable.download_button_selector);
        buttonView.setFocusable(false);
        buttonView.setOnClickListener(this);
        addView(buttonView);
        if (iconOptions == null) {
            iconOptions = new ImageOptionsBuilder().setPlaceholder(R.drawable.big_logo).build();
        }
    }

    public void setAppInfo(AppInfo info) {
        appInfo = info;
        bind(info, info.appName, info.iconInfo);
    }

    protected void bind(ApkInfo info, String title, UrlInfo icon) {
        apkInfo = info;
        titleView.setText(title);
        sizeView.setText(ToastUtil.formatSize(info.fileSize));
        ImageLoader.getInstance().displayImage(icon == null ? null : icon.url, iconView, iconOptions);
    }

    /** Takes the state of a stored download of this row, then shows it. */
    public void initView() {
        DownloadInfo download = findDownloadInfo();
        if (download != null && apkInfo.mDownloadState != 5) {
            apkInfo.mDownloadState = download.getState();
        }
        refreshState();
    }

    protected DownloadInfo findDownloadInfo() {
        return DownloadManager2.getInstance().findAppDownloadInfo(appInfo);
    }

    protected void startDownload() {
        DownloadManager2.getInstance().startAppDownload(appInfo, this);
    }

    public void refreshState() {
        if (ToastUtil.isInstalled(apkInfo.pkgName)) {
            apkInfo.mDownloadState = 5;
        }
        switch (apkInfo.mDownloadState) {
        case 1:
            buttonView.setText("暂停");
            break;
        case 2:
            buttonView.setText("等待下载");
            break;
        case 3:
            buttonView.setText("安装");
            break;
        case 5:
            buttonView.setText("打开");
            break;
        default:
            buttonView.setText("下载");
            break;
        }
    }

    @Override
    public void onClick(View v) {
        if (apkInfo.mDownloadState == 5) {
            ToastUtil.launchApp(apkInfo.pkgName);
        } else if (apkInfo.mDownloadState == 1) {
            DownloadManager2.getInstance().pauseDownload(findDownloadInfo());
        } else {
            // a downloaded file is installed by the same call
            startDownload();
            if (apkInfo.mDownloadState != 3) {
                apkInfo.mDownloadState = 2;
                refreshState();
            }
        }
    }

    @Override
    public void onDownloadStateChanged(DownloadInfo downloadInfo, int newState) {
        apkInfo.mDownloadState = newState;
        refreshState();
    }
}
