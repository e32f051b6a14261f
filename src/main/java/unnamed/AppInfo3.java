package unnamed;

/**
 * The description of the app and device the ad SDK's requests carry.
 */
public interface AppInfo3 {
    String getAppId();
    String getAppName();
    String getPackageName();
    String getPlaceholderN();
    String getOsVersion();
    String getDeviceModel();
    String getPlaceholderM();
    String getSdkVersion();
    String getPlaceholderO();
    String getLanguage();
    String getCountry();
    String getNetworkType();
    String getScreenSize();
    String getUserAgent();
    String getMacAddress();
}
