package unnamed;

import android.os.Environment;

/**
 * Stands in for the immob ad SDK's addresses and folders (no registry serves the SDK): the ad
 * server immob.example (turn-off status, framework package), the frameworks under immob/ on the
 * external storage.
 */
public class AdConstants {
    public static String basePath;
    public static String resourcePrefix;

    public static void init() {
        basePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/immob/";
        resourcePrefix = basePath;
    }

    public static String getFrameworkUrl(String adUnitId) {
        return "http://immob.example/fw.php?adunitid=" + UrlEncoder.encode(adUnitId);
    }

    public static String getTurnOffUrl() {
        return "http://immob.example/turnoff.php";
    }
}
