package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.android.volley.VolleyError;
import com.zentetix.wificlient.MainApplication;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The WiFi link and its captive-portal gateway: the device's MAC, the gateway's id and whether the
 * gateway grants free access. Tells its NetworkEventListeners when the WiFi link comes and goes,
 * when mobile data takes over and how an access request ended.
 */
public class GatewayManager2 {

    private static GatewayManager2 instance;

    private final List<NetworkEventListener> listeners = new CopyOnWriteArrayList<NetworkEventListener>();
    private volatile BaseGateway gateway;
    private boolean wifiConnected;
    private boolean mobileConnected;
    private boolean accessGranted;
    private long sessionTimeout = -1L;

    public static synchronized GatewayManager2 getInstance() {
        if (instance == null) {
            instance = new GatewayManager2();
        }
        return instance;
    }

    private GatewayManager2() {
        MainApplication.getInstance().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onNetworkChanged();
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void addListener(NetworkEventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(NetworkEventListener listener) {
        listeners.remove(listener);
    }

    private WifiManager getWifiManager() {
        return (WifiManager) MainApplication.getInstance().getSystemService(Context.WIFI_SERVICE);
    }

    private NetworkInfo getNetworkInfo(int type) {
        ConnectivityManager cm = (ConnectivityManager) MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        return type < 0 ? cm.getActiveNetworkInfo() : cm.getNetworkInfo(type);
    }

    public String getMac() {
        WifiManager wifiManager = getWifiManager();
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        return info == null ? null : info.getMacAddress();
    }

    /** The id of the gateway the device is behind (its auth type); "PUBLIC" while none is known. */
    public String getGatewayId() {
        BaseGateway current = gateway;
        return current == null ? "PUBLIC" : current.getAuthType();
    }

    /** A gateway that asks for no authorization (the public one) gives free access. */
    public boolean isFreeAccess() {
        BaseGateway current = gateway;
        return current != null && !current.requiresAuth();
    }

    /** Whether the device's network is the WiFi link. */
    public boolean isConnected() {
        NetworkInfo info = getNetworkInfo(-1);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public boolean isWifiConnected() {
        NetworkInfo info = getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }

    public WifiInfo getConnectionInfo() {
        return getWifiManager().getConnectionInfo();
    }

    public List<ScanResult> getScanResults() {
        return getWifiManager().getScanResults();
    }

    public DhcpInfo getDhcpInfo() {
        return getWifiManager().getDhcpInfo();
    }

    /** WifiInfo gives the SSID in quotes when it is valid UTF-8. */
    public static String stripQuotes(String ssid) {
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /** Whether the device is logged in to its gateway: the gateway granted access. */
    public boolean isLoggedIn() {
        return accessGranted;
    }

    public boolean isAccessGranted() {
        return accessGranted;
    }

    /** The gateway's session length of the granted access in ms, -1 for none. */
    public long getSessionTimeout() {
        return sessionTimeout;
    }

    /**
     * Reads the link state after a connectivity change and tells the listeners what changed. A new
     * WiFi link has its gateway selected (with temporary access where it offers it) off the main
     * thread, then asks it for access.
     */
    void onNetworkChanged() {
        boolean wifi = isWifiConnected();
        NetworkInfo active = getNetworkInfo(-1);
        boolean mobileNow = active != null && active.isConnected() && active.getType() == ConnectivityManager.TYPE_MOBILE;
        if (wifi != wifiConnected) {
            wifiConnected = wifi;
            if (wifi) {
                MainApplication.getInstance().getExecutor().submit(new Runnable() {
                    @Override
                    public void run() {
                        connectGateway();
                    }
                });
            } else {
                gateway = null;
                accessGranted = false;
                for (NetworkEventListener listener : listeners) {
                    listener.onDisconnected(getMac());
                }
            }
        }
        if (mobileNow != mobileConnected) {
            mobileConnected = mobileNow;
            for (NetworkEventListener listener : listeners) {
                listener.onMobileNetworkChange(mobileNow);
            }
        }
    }

    private void connectGateway() {
        try {
            BaseGateway selected = selectGateway();
            if (selected.supportsTempAccess()) {
                AppLogger.debug("gateway", "temporary access: " + selected.requestTempAccess());
            }
        } catch (InterruptedException e) {
            return;
        }
        for (NetworkEventListener listener : listeners) {
            listener.onConnected(getMac());
        }
        requestAccess();
    }

    private BaseGateway selectGateway() throws InterruptedException {
        DhcpInfo dhcp = getDhcpInfo();
        BaseGateway selected = GatewayManager.selectGateway(ToastUtil.intToIp(dhcp == null ? 0 : dhcp.gateway));
        gateway = selected;
        return selected;
    }

    /**
     * Asks the gateway to let the device through (authorize, then confirm) off the main thread;
     * the listeners hear the outcome through onAuthorized.
     */
    public void requestAccess() {
        MainApplication.getInstance().getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                String result;
                try {
                    BaseGateway current = gateway;
                    if (current == null) {
                        current = selectGateway();
                    }
                    result = current.authorize();
                    if ("success".equals(result)) {
                        result = current.confirmAccess();
                    }
                    accessGranted = "success".equals(result);
                    sessionTimeout = accessGranted ? current.getSessionTimeout() : -1L;
                } catch (VolleyError e) {
                    result = e.getMessage();
                    accessGranted = false;
                } catch (InterruptedException e) {
                    return;
                }
                for (NetworkEventListener listener : listeners) {
                    listener.onAuthorized(accessGranted, result);
                }
            }
        });
    }

    /** Logs the device out of the gateway; access must be requested again. */
    public void disconnect() {
        try {
            if (gateway != null) {
                gateway.logout();
            }
        } catch (InterruptedException e) {
            AppLogger.error("gateway", "logout interrupted");
        }
        accessGranted = false;
    }
}
