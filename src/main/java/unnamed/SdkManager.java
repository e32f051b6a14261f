/*
 * Static entry points for the SDK. init2 sets up HttpUtil, the storage directory, the key and
 * AppInfo2, then starts HttpUtil; destroy tears that state down. Other methods expose the session
 * id, logging switches, cookie sync, and an asynchronous logout whose result LogoutCallback
 * handles.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class SdkManager {

	private static String packageName;
	private static Context appContext;

	public static void init2(Context context, String UnKonwnCOP_ID, String UnKonwnVIP_KEY) {
		Logger3.log("Iqiyoo", "init()");

		HttpUtil.setUp();

		appContext = context;

		packageName = context.getPackageName();
		// Storage goes in a folder named after the package, on external storage.
		DebugConfig.setStorageDir(Environment.getExternalStorageDirectory().getPath()
				+ File.separator + packageName);

		DebugConfig.setKey(UnKonwnVIP_KEY);
		AppInfo2 appInfo = AppInfo2.getInstance();
		appInfo.setCode(UnKonwnCOP_ID);
		// The code is stored before load runs, and HttpUtil starts only after all configuration is
		// done.
		appInfo.load();
		HttpUtil.start();
	}

	public static void destroy() {
		packageName = null;
		// The session store is cleared before HttpUtil shuts down and drops its own session and
		// cache.
		SessionStore.clear();

		HttpUtil.shutdown();
		HttpUtil.clearSession();
		HttpUtil.clearCache();
	}

	/**
	 * 
	 * @return sessionId
	 */
	public static String getSessionId() {
		return CookieHelper.getUserPhone();
	}

	public static void enableLog() {
		DebugConfig.setLogEnabled(true);
	}

	public static void setDebugMode(boolean debug) {
		Logger3.enabled = debug;
		Logger3.debug = debug;
	}

	public static void setContext(Context context) {
		CookieHelper.syncCookies(context);
	}
	
	/**
   * 解除绑定
   */
  public static void logout(Context context) {
    HttpUtil.getAsync("http://wap.cmread.com/r/p/LogOutInterface.jsp?vt=9",
        new LogoutCallback(context));
  }
}
