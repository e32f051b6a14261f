package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import java.util.TimeZone;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Stands in for the immob ad SDK's device bridge "LMSDKControllerBridge" (no registry serves the
 * SDK): device and WiFi facts, and the security key sent with the framework request (an MD5 over
 * the seeds and the app's package).
 */
public class DeviceInfo {
    private final Context context;
    private ImmobView adSettings;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    private WifiInfo wifi() {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return manager == null ? null : manager.getConnectionInfo();
    }

    public String getMac() {
        return AppConstants.mac;
    }

    public String getWifiMac() {
        WifiInfo info = wifi();
        return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
    }

    public String getSecKey(Context context, String mac, String wifiMac) {
        return buildSecKey(context, mac, wifiMac);
    }

    public String buildSecKey(Context context, String seedA, String seedB) {
        return DigestUtils.md5Hex(seedA + "|" + seedB + "|" + context.getPackageName());
    }

    public String getSeedA() {
        return AppConstants.mac;
    }

    public String getSeedB() {
        return AppConstants.uid;
    }

    public String getUserAgent() {
        return String.valueOf(System.getProperty("http.agent"));
    }

    public String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public String getPhoneVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getAdUnitId() {
        return adSettings == null ? "" : adSettings.getAdUnitId();
    }

    public String getSdkVersion() {
        return AppConstants.pv;
    }

    public String getBssid() {
        WifiInfo info = wifi();
        return info == null ? "" : String.valueOf(info.getBSSID());
    }

    public String getSsid() {
        WifiInfo info = wifi();
        return info == null ? "" : String.valueOf(info.getSSID());
    }

    public String getAndroidId() {
        return String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public void setAdSettings(ImmobView adSettings) {
        this.adSettings = adSettings;
    }
}
