package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

import java.net.HttpCookie;

/**
 * The content server's cookies: the logged-in user's phone, and the copy the web pages see.
 */
public class CookieHelper {
	static final String PHONE_COOKIE = "phone";

	public static String getUserPhone() {
		for (HttpCookie cookie : HttpUtil.getCookies()) {
			if (PHONE_COOKIE.equals(cookie.getName())) {
				return cookie.getValue();
			}
		}
		return null;
	}

	/** Hands the content server's cookies to the app's web views. */
	public static void syncCookies(Context context) {
		CookieManager webCookies = CookieManager.getInstance();
		for (HttpCookie cookie : HttpUtil.getCookies()) {
			webCookies.setCookie("http://" + HttpUtil.CONTENT_HOST, cookie.getName() + "=" + cookie.getValue());
		}
	}
}
