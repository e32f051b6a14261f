package unnamed;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.text.TextUtils;

/**
 * The security of a network (OPEN, WEP, PSK or EAP) as a scan result and a saved configuration
 * state it, and the configuration fields each one needs.
 */
public class WifiSecurityHelper {

    static final String OPEN = "OPEN";
    static final String WEP = "WEP";
    static final String PSK = "PSK";
    static final String EAP = "EAP";

    private static final WifiSecurityHelper instance = new WifiSecurityHelper();

    public static WifiSecurityHelper getInstance() {
        return instance;
    }

    public String getSecurity(ScanResult scanResult) {
        String capabilities = scanResult.capabilities == null ? "" : scanResult.capabilities;
        for (String security : new String[] {WEP, PSK, EAP}) {
            if (capabilities.contains(security)) {
                return security;
            }
        }
        return OPEN;
    }

    public String getSecurity(WifiConfiguration config) {
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return PSK;
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return EAP;
        }
        return config.wepKeys[0] != null ? WEP : OPEN;
    }

    public boolean isOpenNetwork(String security) {
        return OPEN.equals(security);
    }

    public void setupSecurity(WifiConfiguration config, String security, String password) {
        config.allowedAuthAlgorithms.clear();
        config.allowedKeyManagement.clear();
        if (WEP.equals(security)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            // 10, 26 or 58 hex digits are a raw key, anything else an ASCII one
            config.wepKeys[0] = isHex(password, 10, 26, 58) ? password : '"' + password + '"';
            config.wepTxKeyIndex = 0;
        } else if (PSK.equals(security)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            config.preSharedKey = isHex(password, 64) ? password : '"' + password + '"';
        } else if (EAP.equals(security)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP);
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.IEEE8021X);
            config.enterpriseConfig.setPassword(password);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
    }

    private static boolean isHex(String key, int... lengths) {
        if (TextUtils.isEmpty(key) || !key.matches("[0-9A-Fa-f]+")) {
            return false;
        }
        for (int length : lengths) {
            if (key.length() == length) {
                return true;
            }
        }
        return false;
    }
}
