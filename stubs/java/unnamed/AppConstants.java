package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Stands in for the immob ad SDK's device facts (no registry serves the SDK): language, screen,
 * MAC (Android's fixed 02:00:00:00:00:00 where the system hides it), the Android id as the user id,
 * brand and model. Phone ids (IMEI, IMSI, cell) stay empty.
 */
public class AppConstants {
    public static String systemLanguage;
    public static String pv = "1";
    public static String mac;
    public static String deviceInfo;
    public static int screenWidth;
    public static int screenHeight;
    public static float density = 1;
    public static String uid = "";
    public static String macAddress;
    public static String imei = "";
    public static String imsi = "";
    public static String cellInfo = "";
    public static String webBridgeVersion = "1";
    public static String aclValue = "0";
    public static String prsValue = "0";
    public static String alsValue = "0";
    public static String phoneBrand = Build.BRAND;
    public static String phoneModel = Build.MODEL;
    public static String phoneOs = "android";
    public static String idfa = "";

    public static void init(Context context) {
        systemLanguage = Locale.getDefault().getLanguage();
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        mac = info == null || info.getMacAddress() == null ? "02:00:00:00:00:00" : info.getMacAddress();
        macAddress = mac;
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        uid = androidId == null ? "" : androidId;
        deviceInfo = updateDeviceInfo(context);
    }

    public static String updateDeviceInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
        return phoneBrand + " " + phoneModel + " " + screenWidth + "x" + screenHeight;
    }

    public static String base64Encode(String value) {
        return Base64.encodeToString(value.getBytes(), Base64.NO_WRAP);
    }

    public static int getAppOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
