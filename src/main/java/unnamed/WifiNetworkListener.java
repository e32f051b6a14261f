/*
 * Turns network events into WifiClientService state changes, using the service's connected flag so
 * that only real transitions act. A connect sets the flag and asks the service handler for a
 * download check. A disconnect clears the flag, disconnects the Wi-Fi session on a
 * DisconnectThread, hides the download notification and also requests a check. Mobile-network
 * changes are posted to the handler as a MobileDataPrompt.
 */
package unnamed;

import android.os.Handler;

import com.zentetix.wificlient.service.WifiClientService;

public class WifiNetworkListener extends NetworkEventListener {

    final WifiClientService service;

    private WifiNetworkListener(WifiClientService s)
    {
        super();
        this.service = s;
    }

    public WifiNetworkListener(WifiClientService s, ServiceHandler handler) {
        this(s);
    }

    @Override
    public void onConnected(String ressid) {
        super.onConnected(ressid);
        // Repeated connect events while the flag is already set do nothing.
        if (!WifiClientService.isConnected(service)) {
            WifiClientService.setConnected(service, true);
            WifiClientService.getHandler(service).sendEmptyMessage(3);
        }
    }

    @Override
    public void onDisconnected(String ressid) {
        super.onDisconnected(ressid);

        if (WifiClientService.isConnected(this.service)) {
            // The disconnect runs on its own thread, and the flag is cleared right after start
            // without waiting for that thread.
            new DisconnectThread(this).start();
            WifiClientService.setConnected(this.service, false);
            service.hideDownloadNotification();
            WifiClientService.getHandler(service).sendEmptyMessage(3);
        }
    }

    @Override
    public void onMobileNetworkChange(boolean connected) {
        Handler handler = WifiClientService.getHandler(service);

        // MobileDataPrompt runs through the handler and either shows the mobile-data dialog or
        // dismisses it, depending on connected.
        handler.post(new MobileDataPrompt(this, connected));
    }
}
