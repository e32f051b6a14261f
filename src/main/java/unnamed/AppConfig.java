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
