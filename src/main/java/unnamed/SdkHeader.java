package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * What the ad SDK tells its servers about the app and the device: the app's key, version and
 * market, the entry types whose switches it asks for, and the device's description.
 */
public class SdkHeader {
    private String appKey;
    private String appVer;
    private String market;
    private String switchParams;
    private String appName;
    private String packageName;
    private String networkType;
    private String screenSize;

    public SdkHeader(Context context, String appKey, String market, String switchParams) {
        this.appKey = appKey;
        this.market = market;
        this.switchParams = switchParams;
        packageName = context.getPackageName();
        appName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        try {
            appVer = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVer = null;
        }
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        networkType = network == null ? "" : network.getTypeName();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenSize = dm.widthPixels + "x" + dm.heightPixels;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppVer() {
        return appVer;
    }

    public String getMarket() {
        return market;
    }

    public String getSwitchParams() {
        return switchParams;
    }

    public String getAppId() {
        return appKey;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getSdkVersion() {
        return appVer;
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getScreenSize() {
        return screenSize;
    }

    public String getUserAgent() {
        return System.getProperty("http.agent", "");
    }

    public String getMacAddress() {
        return "";
    }
}
