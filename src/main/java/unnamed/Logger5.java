package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * The immob ad SDK's log: its lines go to the app's log (AppLogger); showMessage shows a toast.
 */
public class Logger5 {

    public static void debug(String tag, String msg) {
        AppLogger.debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        AppLogger.info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        AppLogger.warn(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        AppLogger.debug(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        AppLogger.info(tag, msg);
    }

    public static void logException(Exception e) {
        AppLogger.error("immob", e.toString(), e);
    }

    public static void showMessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
