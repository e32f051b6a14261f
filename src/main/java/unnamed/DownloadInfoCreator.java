/*
 * Rebuilds DownloadInfo objects from a Parcel for Android's Parcelable machinery. createFromParcel
 * makes an empty DownloadInfo and lets the static readFromParcel fill it, and newArray returns a
 * typed DownloadInfo array whose elements start null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentetix.wificlient.download.DownloadInfo;

public final class DownloadInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return readInfo(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newInfoArray(size);
    }

    public DownloadInfo readInfo(Parcel parcel) {
        DownloadInfo info = new DownloadInfo();
        DownloadInfo.readFromParcel(info, parcel);
        return info;
    }

    public DownloadInfo[] newInfoArray(int size) {
        return new DownloadInfo[size];
    }
}
