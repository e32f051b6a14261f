package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the reader buys paid chapters without asking each time (auto-buy).
 */
public class PaymentSettings {
	private final SharedPreferences preferences;

	PaymentSettings(Context context) {
		preferences = context.getSharedPreferences("reader", Context.MODE_PRIVATE);
	}

	/** Auto-buy is on. */
	public boolean a() {
		return preferences.getBoolean("autoBuy", false);
	}

	public boolean isAutoBuy() {
		return a();
	}

	/** Buying more than one chapter at a time is allowed (the auto-buy consent). */
	public boolean isEnabled() {
		return a();
	}

	public void setAutoBuy(boolean autoBuy) {
		preferences.edit().putBoolean("autoBuy", autoBuy).commit();
	}
}
