package unnamed;

import com.zentetix.wificlient.model.ApkInfo.ApkType;

/**
 * Records the start of a new download in the data report table, to be sent with the app's data
 * reports.
 */
public class DownloadReporter {
    private static DownloadReporter instance = new DownloadReporter();

    public static DownloadReporter getInstance() {
        return instance;
    }

    public void reportDownload(boolean notLoggedIn, ApkType type, String orderId, String objectId,
            long userId, String name) {
        DownloadDatabase.getInstance().insertDataReportRecord("download," + type + "," + orderId + ","
                + objectId + "," + (notLoggedIn ? "" : String.valueOf(userId)) + "," + name);
    }
}
