package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The reader SDK's HTTP access to the content server (wap.cmread.com): pages as text, with the
 * server's session cookies kept between calls.
 */
public class HttpUtil {
	static final String CONTENT_HOST = "wap.cmread.com";
	private static CookieManager cookies = new CookieManager();
	private static ExecutorService executor;

	public static synchronized void setUp() {
		if (cookies == null) {
			cookies = new CookieManager();
		}
	}

	public static synchronized void start() {
		if (executor == null) {
			executor = Executors.newSingleThreadExecutor();
		}
	}

	public static synchronized void shutdown() {
		if (executor != null) {
			executor.shutdown();
			executor = null;
		}
	}

	/** The page at this URL as text, or null when it cannot be had. */
	public static String get(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			URI uri = new URI(url);
			for (Map.Entry<String, List<String>> header : cookies.get(uri, connection.getRequestProperties()).entrySet()) {
				for (String value : header.getValue()) {
					connection.addRequestProperty(header.getKey(), value);
				}
			}
			cookies.put(uri, connection.getHeaderFields());
			if (connection.getResponseCode() != 200) {
				return null;
			}
			InputStream in = connection.getInputStream();
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int n;
				while ((n = in.read(buffer)) > 0) {
					out.write(buffer, 0, n);
				}
				return out.toString("UTF-8");
			} finally {
				in.close();
			}
		} catch (Exception e) {
			Logger3.log("HttpUtil", url + " " + e);
			return null;
		}
	}

	/** Fetches the page off the main thread and hands the text (empty on failure) to the callback on it. */
	public static void getAsync(final String url, final LogoutResultCallback callback) {
		start();
		final Handler main = new Handler(Looper.getMainLooper());
		executor.execute(new Runnable() {
			@Override
			public void run() {
				String page = get(url);
				final String result = page == null ? "" : page;
				main.post(new Runnable() {
					@Override
					public void run() {
						callback.onLogoutResult(result);
					}
				});
			}
		});
	}

	static List<HttpCookie> getCookies() {
		return cookies.getCookieStore().getCookies();
	}

	/** Forgets every cookie of the content server. */
	public static void clearSession() {
		cookies.getCookieStore().removeAll();
	}

	/** Drops the reader's cached answers. */
	public static void clearCache() {
		ConfigManager.getRequestQueue().getCache().clear();
	}

	/** Forgets the login: the content server's user cookies and the session id. */
	public static void clearLogin() {
		for (HttpCookie cookie : cookies.getCookieStore().getCookies()) {
			if (CookieHelper.PHONE_COOKIE.equals(cookie.getName())) {
				cookies.getCookieStore().remove(null, cookie);
			}
		}
		SessionStore.clear();
	}
}
