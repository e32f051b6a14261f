package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stands in for the immob ad SDK's network check (no registry serves the SDK): a connected network,
 * or with wifiOnly a connected WiFi.
 */
public class NetworkChecker {

    public static boolean isNetworkAvailable(Context context, boolean wifiOnly) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected() && (!wifiOnly || info.getType() == ConnectivityManager.TYPE_WIFI);
    }
}
