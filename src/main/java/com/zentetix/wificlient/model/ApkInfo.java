package com.zentetix.wificlient.model;

import java.io.Serializable;

/**
 * What apps, games and books share in the market lists: the package, its size, the order it came
 * with and its download state (0 idle, 1 downloading, 2 waiting, 3 downloaded, 4 failed,
 * 5 installed).
 */
public class ApkInfo implements Serializable {
    public enum ApkType {
        APK_TYPE_NORMAL, APK_TYPE_GAME, APK_TYPE_NOVEL
    }

    public String pkgName;
    public long fileSize;
    public String orderId;
    public String objectId;
    public ApkType mApkType = ApkType.APK_TYPE_NORMAL;
    public int mDownloadState;
}
