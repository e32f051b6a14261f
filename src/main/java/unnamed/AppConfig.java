package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The reader's configuration as the book server sends it: its URLs and the recommended books.
 */
public class AppConfig {
	private JSONObject values = new JSONObject();

	void setValues(JSONObject values) {
		this.values = values;
	}

	public boolean isLoaded() {
		return values.length() > 0;
	}

	public String getValue(String key) {
		return values.optString(key, "");
	}

	public String getUrl(String key) {
		return getValue(key);
	}

	public String getString(String key) {
		return getValue(key);
	}

	/** The cache file of a chapter of a book (by its order in the contents). */
	public String getChapterCachePath(String bookId, int order) {
		return new java.io.File(ConfigManager.getStorage().getBookDir(bookId), order + ".txt").getPath();
	}

	public com.zentetix.wificlient.MainApplication getPhoneInfo() {
		return com.zentetix.wificlient.MainApplication.getInstance();
	}

	public String e(String key) {
		return getValue(key);
	}

	public PaymentSettings b() {
		return ConfigManager.getPaymentSettings();
	}

	public List<String> getList(String key) {
		List<String> list = new ArrayList<String>();
		JSONArray array = values.optJSONArray(key);
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(array.optString(i));
		}
		return list;
	}
}
