package com.zentetix.wificlient.service;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.action.download.DownloadActivity;
import com.zentetix.wificlient.download.DownloadInfo;

import java.util.HashMap;
import java.util.Map;

import unnamed.DownloadListCallback;
import unnamed.DownloadManager2;
import unnamed.GatewayManager2;
import unnamed.ServiceHandler;
import unnamed.ToastUtil;
import unnamed.WifiNetworkListener;

/**
 * The app's background service: while files download it shows one notification with their
 * count, progress and speed, which opens the download list. It also follows the WiFi link: losing
 * it ends the gateway session, and a switch to mobile data asks whether to keep mobile data on.
 */
public class WifiClientService extends Service {
    private static final int DOWNLOAD_NOTIFICATION_ID = 2;
    private Map<String, DownloadInfo> activeDownloads = new HashMap<String, DownloadInfo>();
    private Map<String, DownloadInfo> completedDownloads = new HashMap<String, DownloadInfo>();
    private int downloadingCount;
    private long downloadPosition;
    private long totalFileSize;
    private long totalSpeed;
    private boolean notificationShown;
    private ServiceHandler handler;
    private DownloadListCallback downloadListCallback;
    private boolean connected;
    private GatewayManager2 wifiSession;
    private MobileDataController controller;
    private WifiNetworkListener wifiNetworkListener;
    private AlertDialog mobileDataDialog;

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new ServiceHandler(this);
        downloadListCallback = new DownloadListCallback(this);
        DownloadManager2.getInstance().addDownloadListener(downloadListCallback);
        DownloadManager2.getInstance().startRefreshing();
        wifiSession = GatewayManager2.getInstance();
        controller = new MobileDataController(this);
        wifiNetworkListener = new WifiNetworkListener(this, handler);
        wifiSession.addListener(wifiNetworkListener);
    }

    @Override
    public void onDestroy() {
        DownloadManager2.getInstance().removeDownloadListener(downloadListCallback);
        DownloadManager2.getInstance().stopRefreshing();
        wifiSession.removeListener(wifiNetworkListener);
        hideDownloadNotification();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void showDownloadNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.big_logo)
                .setContentTitle(getString(R.string.download_notification_title, downloadingCount))
                .setContentText(ToastUtil.formatSize(downloadPosition) + "/" + ToastUtil.formatSize(totalFileSize)
                        + "  " + totalSpeed + "kb/s")
                .setProgress(100, totalFileSize == 0 ? 0 : (int) (downloadPosition * 100 / totalFileSize), false)
                .setOngoing(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, DownloadActivity.class),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        getNotificationManager().notify(DOWNLOAD_NOTIFICATION_ID, builder.build());
        if (!notificationShown) {
            notificationShown = true;
            handler.sendEmptyMessage(2);
        }
    }

    public void hideDownloadNotification() {
        notificationShown = false;
        getNotificationManager().cancel(DOWNLOAD_NOTIFICATION_ID);
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static Map getActiveDownloads(WifiClientService s) {
        return s.activeDownloads;
    }

    public static Map getCompletedDownloads(WifiClientService s) {
        return s.completedDownloads;
    }

    public static void setDownloadingCount(WifiClientService s, int count) {
        s.downloadingCount = count;
    }

    public static void setDownloadPosition(WifiClientService s, long position) {
        s.downloadPosition = position;
    }

    public static void setTotalFileSize(WifiClientService s, long size) {
        s.totalFileSize = size;
    }

    public static void setTotalSpeed(WifiClientService s, long speed) {
        s.totalSpeed = speed;
    }

    public static int getActiveCount(WifiClientService s) {
        return s.activeDownloads.size();
    }

    /** Brings the notification up to the download manager's latest list. */
    public static void checkDownloads(WifiClientService s) {
        s.downloadListCallback.onDownloadInfosChanged(DownloadManager2.getInstance().getDownloadInfos());
    }

    public static boolean hasActiveDownloads(WifiClientService s) {
        return !s.activeDownloads.isEmpty();
    }

    public static boolean isConnected(WifiClientService s) {
        return s.connected;
    }

    public static void setConnected(WifiClientService s, boolean connected) {
        s.connected = connected;
    }

    public static Handler getHandler(WifiClientService s) {
        return s.handler;
    }

    public static GatewayManager2 getWifiSession(WifiClientService s) {
        return s.wifiSession;
    }

    public static MobileDataController getController(WifiClientService s) {
        return s.controller;
    }

    public static void setMobileDataDialog(WifiClientService s, AlertDialog dialog) {
        s.mobileDataDialog = dialog;
    }

    public static AlertDialog getMobileDataDialog(WifiClientService s) {
        return s.mobileDataDialog;
    }
}
