package unnamed;

import android.content.Context;

/**
 * Records each finished download in the data report table.
 */
public class StatisticsReporter {
    private static StatisticsReporter instance;

    public static synchronized StatisticsReporter getInstance(Context context) {
        if (instance == null) {
            instance = new StatisticsReporter();
        }
        return instance;
    }

    public void reportDownloadComplete(String contentId, String pkgName, String md5, String gatewayId) {
        DownloadDatabase.getInstance().insertDataReportRecord("complete," + contentId + "," + pkgName + ","
                + md5 + "," + gatewayId);
    }
}
