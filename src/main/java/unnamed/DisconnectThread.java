/*
 * Calls disconnect on the service's Wi-Fi session from its own thread instead of the caller's
 * thread.
 */
package unnamed;

import com.zentetix.wificlient.service.WifiClientService;

class DisconnectThread extends Thread {
    final WifiNetworkListener owner;

    DisconnectThread(WifiNetworkListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        WifiClientService.getWifiSession(owner.service).disconnect();
    }
}
