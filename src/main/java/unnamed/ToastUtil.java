package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Texts and toasts shown to the user.
 */
public class ToastUtil {

    /** A time span in whole minutes (the strings that show it name the unit). */
    public static String formatDuration(long ms) {
        return String.valueOf(ms / 60000);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** An IPv4 address as WifiInfo and DhcpInfo hold it (first octet in the low byte), dotted. */
    public static String intToIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }
}
