package com.sprite.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseCache;
import unnamed.DownloadTask3;
import unnamed.DownloadUtils;

/**
 * Stands in for the sprite ad SDK's download service of the same name (com.sprite.sdk), which no
 * registry serves: each start downloads the ad's file (extra "url", title "title", third-party ids
 * "targetId"/"clickId") on a DownloadTask3 into the SDK's folder, once per address at a time.
 */
public class DownService extends Service {
    /** The third party's download report address; DownloadTask3 adds the action and the ids. */
    public static String reportUrl;
    private final List<String> downList = new ArrayList<String>();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent.getStringExtra("url");
        if (url != null && !downList.contains(url)) {
            downList.add(url);
            String saveDir = DownloadUtils.pickExistingDir(BaseCache.advertDir, getCacheDir().getAbsolutePath());
            new DownloadTask3(this, intent.getStringExtra("title"), saveDir, url, url.hashCode(), downList, null,
                    intent.getStringExtra("targetId"), intent.getStringExtra("clickId")).start();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
