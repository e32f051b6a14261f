package unnamed;

import android.content.Context;

/**
 * The reader SDK's identity with the content server: its partner code and the channel
 * parameter ("cm") that goes with each page request.
 */
public class AppInfo2 {
	private static final AppInfo2 instance = new AppInfo2();
	private String code;
	private String cm = "";

	public static AppInfo2 getInstance() {
		return instance;
	}

	public void setCode(String copId) {
		code = copId;
	}

	/** Reads the channel parameter last sent by the book server. */
	public void load() {
		cm = ConfigManager.context.getSharedPreferences("reader", Context.MODE_PRIVATE).getString("cm", "");
	}

	public String getCmParam() {
		return cm;
	}
}
