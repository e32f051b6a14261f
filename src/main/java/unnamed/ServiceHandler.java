/*
 * Handler owned by WifiClientService that runs download checks. Message 2 runs a check and
 * reschedules itself while downloads remain active. Message 3, which WifiNetworkListener sends on
 * connect and disconnect, runs a single check. Any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zentetix.wificlient.service.WifiClientService;

public class ServiceHandler extends Handler {

    final WifiClientService service;

    public ServiceHandler(WifiClientService service) {
        super();
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 2:
            // repeats every 2 seconds while downloads are active
            WifiClientService.checkDownloads(service);
            // Once hasActiveDownloads is false the cycle ends, and another message 2 has to be
            // sent to start it again.
            if (WifiClientService.hasActiveDownloads(service)) {
                sendEmptyMessageDelayed(2, 2000L);
            }
            break;
        case 3:
            WifiClientService.checkDownloads(service);
            break;
        default:
            break;
        }
    }
}
