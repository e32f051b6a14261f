package unnamed;

import com.zentetix.wificlient.model.ApkInfo.ApkType;

/**
 * Records a finished download of an ordered app, game or book in the data report table.
 */
public class OrderReporter {
    private static OrderReporter instance = new OrderReporter();

    public static OrderReporter getInstance() {
        return instance;
    }

    public void reportDownloadComplete(boolean notConnected, ApkType type, String orderId, String objectId,
            String gatewayId, String fileName) {
        DownloadDatabase.getInstance().insertDataReportRecord("order," + type + "," + orderId + ","
                + objectId + "," + (notConnected ? "PUBLIC" : gatewayId) + "," + fileName);
    }
}
