package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Network state checks and the reader's toasts.
 */
public class NetworkUtil {

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** GIFs play by themselves only on WiFi. */
    public static boolean isAutoPlayAllowed(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** A duration below 0 means the short one. */
    public static Toast makeToast(Activity activity, String text, int duration) {
        return Toast.makeText(activity, text, duration < 0 ? Toast.LENGTH_SHORT : duration);
    }

    public static void showToast(Activity activity, String text) {
        makeToast(activity, text, -1).show();
    }
}
