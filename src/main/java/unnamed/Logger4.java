package unnamed;

import android.util.Log;

/**
 * The ad SDK's log: a line is written when its call asks for it or when Logger3 is enabled.
 */
public class Logger4 {

    public static void log(boolean show, String tag, String msg) {
        Logger3.log(show, tag, msg);
    }

    public static void debug(boolean show, String tag, String msg) {
        Logger3.debug(show, tag, msg);
    }

    public static void info(boolean show, String tag, String msg) {
        Logger3.info(show, tag, msg);
    }

    public static void info(boolean show, String tag, String msg, Throwable t) {
        if (show || Logger3.enabled) Log.i(tag, msg, t);
    }

    public static void error(boolean show, String tag, String msg, Throwable t) {
        Logger3.error(show, tag, msg, t);
    }
}
