package com.zentetix.wificlient.download;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DownloadInfoCreator;

/**
 * One download as the installInfo table keeps it. States: 0 idle or paused, 1 downloading,
 * 2 waiting, 3 downloaded, 4 failed, 5 installed.
 */
public class DownloadInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new DownloadInfoCreator();

    public int downloadId;
    public String mContentId;
    public String mFileName;
    public String mTitle;
    public String mPath;
    public String mPoster;
    public String mFileMd5;
    public long mFileSize;
    public long mDownPos;
    public String downloadUrl;
    public String mCacheUrl;
    public int downloadType;
    public String pkgName;
    public String gatewayId;
    public String orderId;
    public String objectId;
    public long downloadSpeed;
    private int state;

    public int getState() {
        return state;
    }

    public void setDownloadState(int state) {
        this.state = state;
    }

    /** Downloaded or installed: nothing left to fetch. */
    public boolean isFinish() {
        return state == 3 || state == 5;
    }

    public boolean isRunning() {
        return state == 1;
    }

    public static void readFromParcel(DownloadInfo info, Parcel in) {
        info.downloadId = in.readInt();
        info.mContentId = in.readString();
        info.mFileName = in.readString();
        info.mTitle = in.readString();
        info.mPath = in.readString();
        info.mPoster = in.readString();
        info.mFileMd5 = in.readString();
        info.mFileSize = in.readLong();
        info.mDownPos = in.readLong();
        info.downloadUrl = in.readString();
        info.mCacheUrl = in.readString();
        info.downloadType = in.readInt();
        info.pkgName = in.readString();
        info.gatewayId = in.readString();
        info.orderId = in.readString();
        info.objectId = in.readString();
        info.downloadSpeed = in.readLong();
        info.state = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(downloadId);
        out.writeString(mContentId);
        out.writeString(mFileName);
        out.writeString(mTitle);
        out.writeString(mPath);
        out.writeString(mPoster);
        out.writeString(mFileMd5);
        out.writeLong(mFileSize);
        out.writeLong(mDownPos);
        out.writeString(downloadUrl);
        out.writeString(mCacheUrl);
        out.writeInt(downloadType);
        out.writeString(pkgName);
        out.writeString(gatewayId);
        out.writeString(orderId);
        out.writeString(objectId);
        out.writeLong(downloadSpeed);
        out.writeInt(state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "DownloadInfo{id=" + downloadId + ", title=" + mTitle + ", md5=" + mFileMd5 + ", state=" + state
                + ", " + mDownPos + "/" + mFileSize + "}";
    }
}
