package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.zentetix.wificlient.MainApplication;

/**
 * The WiFi link and its captive-portal gateway: the device's MAC, the gateway's id and whether the
 * gateway grants free access.
 */
public class GatewayManager2 {

    private static GatewayManager2 instance;

    private String gatewayId;
    private boolean freeAccess;

    public static synchronized GatewayManager2 getInstance() {
        if (instance == null) {
            instance = new GatewayManager2();
        }
        return instance;
    }

    public String getMac() {
        WifiManager wifiManager = (WifiManager) MainApplication.getInstance().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        return info == null ? null : info.getMacAddress();
    }

    /** The gw_id of the gateway the device is behind; null while none is known. */
    public String getGatewayId() {
        return gatewayId;
    }

    public boolean isFreeAccess() {
        return freeAccess;
    }
}
