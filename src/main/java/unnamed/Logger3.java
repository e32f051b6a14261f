package unnamed;

import android.util.Log;

/**
 * The SDKs' log (the reader SDK and the ad SDK): a line is written when its call asks for it or
 * when the log is enabled.
 */
public class Logger3 {
    public static boolean enabled = false;
    public static boolean debug = false;

    public static void log(String tag, String msg) {
        if (enabled || DebugConfig.logEnabled) {
            AppLogger.log(tag, msg);
        }
    }

    public static void log(boolean show, String tag, String msg) {
        if (show || enabled) Log.d(tag, msg);
    }

    public static void debug(boolean show, String tag, String msg) {
        if (show || enabled) Log.d(tag, msg);
    }

    public static void info(boolean show, String tag, String msg) {
        if (show || enabled) Log.i(tag, msg);
    }

    public static void verbose(boolean show, String tag, String msg) {
        if (show || enabled) Log.v(tag, msg);
    }

    public static void error(boolean show, String tag, String msg, Throwable t) {
        if (show || enabled) Log.e(tag, msg, t);
    }
}
