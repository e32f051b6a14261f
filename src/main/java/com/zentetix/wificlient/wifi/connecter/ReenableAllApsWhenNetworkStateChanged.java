package com.zentetix.wificlient.wifi.connecter;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import java.util.List;

import unnamed.NetworkStateReceiver;

/**
 * Connecting to one network disables the others (enableNetwork with disableOthers); once the
 * network state has changed, all saved networks are enabled again.
 */
public class ReenableAllApsWhenNetworkStateChanged {

    public static void schedule(Context context) {
        context.startService(new Intent(context, BackgroundService.class));
    }

    public static void reenableAllAps(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
        if (configurations != null) {
            for (WifiConfiguration config : configurations) {
                wifiManager.enableNetwork(config.networkId, false);
            }
        }
    }

    /** Listens for the next network state change (NetworkStateReceiver) and then stops. */
    public static class BackgroundService extends Service {

        private boolean reenabled;
        private NetworkStateReceiver receiver;

        public static boolean isReenabled(BackgroundService service) {
            return service.reenabled;
        }

        public static void setReenabled(BackgroundService service, boolean reenabled) {
            service.reenabled = reenabled;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            receiver = new NetworkStateReceiver(this);
            registerReceiver(receiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        }

        @Override
        public void onDestroy() {
            unregisterReceiver(receiver);
            super.onDestroy();
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
