/*
 * Listens for Wi-Fi network state changes on behalf of a background service. The first time the
 * state is something other than disconnected, disconnecting or scanning, it re-enables all access
 * points and stops that service. The reenabled flag kept on the service makes any later broadcast
 * return early.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.zentetix.wificlient.wifi.connecter.ReenableAllApsWhenNetworkStateChanged;

public class NetworkStateReceiver extends BroadcastReceiver {

    final ReenableAllApsWhenNetworkStateChanged.BackgroundService service;

    public NetworkStateReceiver(ReenableAllApsWhenNetworkStateChanged.BackgroundService service)
    {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (!WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            return;
        }

        final NetworkInfo networkInfo = intent
                .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        // Expects the broadcast to carry network info. Any state other than the three listed below
        // counts as progress toward a connection.
        final NetworkInfo.DetailedState detailedState = networkInfo.getDetailedState();

        if (detailedState == NetworkInfo.DetailedState.DISCONNECTED ||
                detailedState == NetworkInfo.DetailedState.DISCONNECTING ||
                detailedState == NetworkInfo.DetailedState.SCANNING) {
            return;
        }

        // Re-enable all access points only once, then stop the service.
        if (ReenableAllApsWhenNetworkStateChanged.BackgroundService.isReenabled(service)) {
            return;
        }

        // Set before doing the work, so broadcasts delivered before the service stops return at
        // the check above.
        ReenableAllApsWhenNetworkStateChanged.BackgroundService.setReenabled(service, true);

        ReenableAllApsWhenNetworkStateChanged.reenableAllAps(context);

        service.stopSelf();
    }
}
