package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Package checks that take the caller's context.
 */
public class PackageUtils {

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
