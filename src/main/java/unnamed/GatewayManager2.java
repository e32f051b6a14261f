package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zentetix.wificlient.MainApplication;

/**
 * The captive-portal gateway the device is on: its id ("PUBLIC" on a public network) and whether
 * the WiFi link and the gateway login are up.
 */
public class GatewayManager2 {
    private static GatewayManager2 instance = new GatewayManager2();
    private String gatewayId = "PUBLIC";
    private boolean loggedIn;

    public static GatewayManager2 getInstance() {
        return instance;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) MainApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
