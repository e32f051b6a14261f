package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.wellevio.ui.bookshelf.OneKeyFastActivity;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;

/**
 * Logs the reader in to the content server by the phone's operator; with no known operator the
 * reader first picks a way (OneKeyFastActivity).
 */
public class LoginManager {
	private static final LoginManager instance = new LoginManager();

	public static LoginManager getInstance() {
		return instance;
	}

	/** Sends the login form the chapter page named (runs on the network queue). */
	public void login(Activity activity, LoginResponse response, int optSign, LoginResultCallback callback) {
		if (optSign == -1) {
			OnlineReadingActivity.setPendingTask((OnlineReadingActivity) activity, callback.task);
			activity.startActivityForResult(new Intent(activity, OneKeyFastActivity.class), 131092);
			return;
		}
		callback.onLoginStart();
		String answer = HttpUtil.get(response.getLoginUrl() + "?opt=" + optSign + "&imei="
				+ ConfigManager.getConfig().getPhoneInfo().getImei());
		if (answer == null) {
			callback.onLoginError(-1, "");
		} else if (answer.contains("ok")) {
			callback.onLoginSuccess(response);
		} else {
			callback.onLoginFail();
		}
	}
}
