package unnamed;

/**
 * The reader SDK's settings: where it keeps its files, its key, and whether it logs.
 */
public class DebugConfig {
	static String storageDir;
	static String key;
	static boolean logEnabled;

	public static void setStorageDir(String dir) {
		storageDir = dir;
	}

	public static void setKey(String vipKey) {
		key = vipKey;
	}

	public static void setLogEnabled(boolean enabled) {
		logEnabled = enabled;
	}
}
