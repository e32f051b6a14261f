package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

/**
 * Installs and removes packages as the system does: the package manager changes, then the package
 * broadcast goes out with the package in its data and no component named.
 */
public final class Packages {

    private Packages() {
    }

    public static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        broadcast(Intent.ACTION_PACKAGE_ADDED, packageName);
    }

    public static void remove(String packageName) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage(packageName);
        broadcast(Intent.ACTION_PACKAGE_REMOVED, packageName);
    }

    private static void broadcast(String action, String packageName) {
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent(action, Uri.fromParts("package", packageName, null)));
    }
}
