package unnamed;

/**
 * The reader SDK's log, written to the app's log while enabled.
 */
public class Logger3 {
	public static boolean enabled;
	public static boolean debug;

	public static void log(String tag, String msg) {
		if (enabled || DebugConfig.logEnabled) {
			AppLogger.log(tag, msg);
		}
	}
}
