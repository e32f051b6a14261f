/*
 * Adds and connects saved Wi-Fi configurations through WifiManager, keeping the chosen network at
 * the top of the priority order. connect builds a new configuration from a scan result and saves
 * it. It then looks the configuration up again by SSID, BSSID and security and passes the stored
 * copy to connectConfiguration. That method raises the network's priority above all others,
 * renumbering every priority to 0..n-1 when the next value would exceed 99999. It then enables,
 * saves and selects the network, scheduling the re-enable of the other access points before the
 * exclusive enable.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import com.zentetix.wificlient.wifi.connecter.ReenableAllApsWhenNetworkStateChanged;

import java.util.Collections;
import java.util.List;

public class WifiConfigHelper {

    public static final WifiSecurityHelper wifiHelper = WifiSecurityHelper.getInstance();

    public static boolean connect(Context context, WifiManager wifiManager,
                                  ScanResult scanResult, String password,
                                  int maxNumberConfigurations)
    {

        // The security type decides both whether old open networks are pruned and how
        // setupSecurity fills in newConfig.
        final String security = wifiHelper.getSecurity(scanResult);

        // Only an open network triggers pruning of older open configurations, limited by
        // maxNumberConfigurations.
        if (wifiHelper.isOpenNetwork(security)) {
            removeOldNetworks(wifiManager, maxNumberConfigurations);
        }

        WifiConfiguration newConfig = new WifiConfiguration();
        // The SSID is stored wrapped in double quotes, which is the form findMatchingNetwork
        // compares against.
        newConfig.SSID = quoteSsid(scanResult.SSID);
        newConfig.BSSID = scanResult.BSSID;

        wifiHelper.setupSecurity(newConfig, security, password);

        // Stays -1 if addNetwork throws, which skips the save and returns false.
        int networkId = -1;

        try {
            networkId = wifiManager.addNetwork(newConfig);
        } catch (NullPointerException e) {
            Log.e("Wifi Connecter",
                    "Weird!! Really!! What's wrong??", e);
        }

        if (networkId != -1 && wifiManager.saveConfiguration()) {
            final WifiConfiguration savedConfig = findMatchingNetwork(
                    wifiManager, newConfig, security);

            if (savedConfig != null) {
                return connectConfiguration(context, wifiManager, savedConfig,
                        true);
            }
        }

        return false;
    }

    public static boolean connectConfiguration(Context context,
                                               WifiManager wifiManager,
                                               WifiConfiguration configuration,
                                               boolean isCreateConfig)
    {

        String security = wifiHelper.getSecurity(configuration);

        // Kept so the in-memory priority can be restored when the enable or the save fails.
        final int originalPriority = configuration.priority;

        // One above the current maximum puts this network first; for example, a maximum of 41
        // gives it 42.
        int priority = maxPriority(wifiManager) + 1;
        if (priority > 99999) {
            // Renumbers all configurations 0..n-1 and returns n, so this network gets the next
            // value. The configuration is fetched again because the stored copies were rewritten.
            priority = normalizePriorities(wifiManager);
            configuration = findMatchingNetwork(wifiManager, configuration,
                    security);

            if (configuration == null) {
                return false;
            }
        }

        configuration.priority = priority;

        int newNetworkId = wifiManager.updateNetwork(configuration);
        if (newNetworkId == -1) {
            return false;
        }

        // Enabled here without disabling the others; the exclusive enable happens after saving.
        if (!wifiManager.enableNetwork(newNetworkId, false)) {
            configuration.priority = originalPriority;
            return false;
        }

        if (!wifiManager.saveConfiguration()) {
            configuration.priority = originalPriority;
            return false;
        }

        // Fetched again after the save so that the networkId used below is the stored one.
        configuration = findMatchingNetwork(wifiManager, configuration,
                security);
        if (configuration == null) {
            return false;
        }

        // Scheduled before the exclusive enable below, which disables the other networks until the
        // receiver re-enables them.
        ReenableAllApsWhenNetworkStateChanged.schedule(context);

        if (!wifiManager.enableNetwork(configuration.networkId, true)) {
            return false;
        }

        // A newly created configuration reassociates, while an existing one reconnects.
        if (isCreateConfig) {
            return wifiManager.reassociate();
        } else {
            return wifiManager.reconnect();
        }
    }

    private static void sortByPriority(
            final List<WifiConfiguration> configurations)
    {
        Collections.sort(configurations, new PriorityComparator());
    }

    /**
     * Walks the open configurations from the highest priority down and removes every one from the
     * maxNumberConfigurations-th onward, keeping the top maxNumberConfigurations-1. For example,
     * with a limit of 3 and five open networks, the two highest are kept and the other three are
     * removed. Saves only when something was removed; otherwise it returns true.
     */
    private static boolean removeOldNetworks(WifiManager wifiManager,
                                             int maxNumberConfigurations)
    {
        boolean configurationRemoved = false;

        List<WifiConfiguration> configurations = wifiManager
                .getConfiguredNetworks();

        sortByPriority(configurations);

        int counter = 0;
        for (int i = configurations.size() - 1; i >= 0; i--) {
            final WifiConfiguration config = configurations.get(i);
            String type = wifiHelper.getSecurity(config);

            if (wifiHelper.isOpenNetwork(type)) {
                if (++counter >= maxNumberConfigurations) {
                    wifiManager.removeNetwork(config.networkId);
                    configurationRemoved = true;
                }
            }
        }

        return configurationRemoved ? wifiManager.saveConfiguration() : true;
    }

    /**
     * Rewrites priorities to 0..size-1 in the existing ascending order, so the relative order is
     * kept while the maximum drops. Returns size, which is the next free priority.
     */
    private static int normalizePriorities(
            final WifiManager wifiManager)
    {
        final List<WifiConfiguration> configurations = wifiManager
                .getConfiguredNetworks();
        sortByPriority(configurations);

        final int size = configurations.size();

        for (int i = 0; i < size; i++) {
            final WifiConfiguration config = configurations.get(i);
            config.priority = i;
            wifiManager.updateNetwork(config);
        }

        wifiManager.saveConfiguration();

        return size;
    }

    /**
     * Starts at 0, so an empty list, or one with only negative priorities, yields 0.
     */
    private static int maxPriority(WifiManager wifiManager)
    {
        final List<WifiConfiguration> configurations = wifiManager
                .getConfiguredNetworks();

        int maxPriority = 0;

        for (final WifiConfiguration config : configurations) {
            if (config.priority > maxPriority) {
                maxPriority = config.priority;
            }
        }

        return maxPriority;
    }

    /**
     * Finds the first saved configuration with the same quoted SSID and the same security whose
     * BSSID is unset, "any", or equal to the scan's BSSID. Returns null for an empty SSID or a
     * missing scan BSSID, and works out a null security from the scan result.
     */
    public static WifiConfiguration findMatchingNetwork(
            WifiManager wifiManager, ScanResult scanResult, String security)
    {
        String ssid = quoteSsid(scanResult.SSID);
        if (ssid.length() == 0) {
            return null;
        }

        String bssid = scanResult.BSSID;
        if (bssid == null) {
            return null;
        }

        security = security == null ? wifiHelper.getSecurity(scanResult)
                : security;

        List<WifiConfiguration> networks = wifiManager.getConfiguredNetworks();

        // A null configured-network list gives null.
        if (networks != null) {
            for (WifiConfiguration config : networks) {
                if (config.SSID != null && ssid.equals(config.SSID)
                        && (config.BSSID == null || "any".equals(config.BSSID) || bssid
                        .equals(config.BSSID))
                        && security.equals(wifiHelper.getSecurity(config))) {
                    return config;
                }
            }
        }

        return null;
    }

    /**
     * Uses the same match as the scan-result overload, with two differences: the SSID is compared
     * as stored, without quoting, and a null BSSID on the given configuration matches any saved
     * BSSID.
     */
    public static WifiConfiguration findMatchingNetwork(
            WifiManager wifiManager, WifiConfiguration configuration,
            String security)
    {
        String ssid = configuration.SSID;
        if (ssid.length() == 0) {
            return null;
        }

        String bssid = configuration.BSSID;

        security = security == null ? wifiHelper.getSecurity(configuration)
                : security;

        List<WifiConfiguration> networks = wifiManager.getConfiguredNetworks();

        for (WifiConfiguration config : networks) {
            if (config.SSID != null && ssid.equals(config.SSID)
                    && (config.BSSID == null || "any".equals(config.BSSID) || bssid == null || bssid
                    .equals(config.BSSID))
                    && security.equals(wifiHelper.getSecurity(config))) {
                return config;
            }
        }

        return null;
    }

    /**
     * Wraps an SSID in double quotes unless it is already quoted. For example, Home becomes
     * "Home", while "Home" is returned unchanged; an empty or null SSID gives an empty string.
     */
    public static String quoteSsid(String ssid)
    {
        if (TextUtils.isEmpty(ssid)) {
            return "";
        } else {
            int length = ssid.length();
            if (length > 1 && ssid.charAt(0) == '"'
                    && ssid.charAt(length - 1) == '"') {
                return ssid;
            }
            return '"' + ssid + '"';
        }
    }
}
