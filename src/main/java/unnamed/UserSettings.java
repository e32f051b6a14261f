package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The reader's user as the book server knows it: its id and whether it is logged in.
 */
public class UserSettings {
	private final SharedPreferences preferences;

	UserSettings(Context context) {
		preferences = context.getSharedPreferences("reader", Context.MODE_PRIVATE);
	}

	public void setUserId(int userId) {
		preferences.edit().putInt("userId", userId).commit();
	}

	public int getUid() {
		return getUserId();
	}

	public int getUserId() {
		return preferences.getInt("userId", 0);
	}

	public void setLoggedIn(boolean loggedIn) {
		preferences.edit().putBoolean("loggedIn", loggedIn).commit();
	}

	public boolean isLoggedIn() {
		return preferences.getBoolean("loggedIn", false);
	}
}
