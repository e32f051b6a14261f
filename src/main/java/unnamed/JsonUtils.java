/*
 * Static helpers that turn server JSON text into values: a message string, a key string, an
 * integer result and an AdConfig2 read from a file. One more helper merges a map into a nested
 * object. Blank input yields null, or "" in parseSecKey, instead of an exception. parseMessage,
 * parseResult and mergeIntoJson pass JSONException to the caller, while parseSecKey and
 * parseAdType log it and return their fallback.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
	private static String TAG = "JsonData";

	/**
	 * The text is parsed for every type, so malformed JSON throws even for types that read
	 * nothing. Only type 1 reads "msg", and every other type returns null.
	 */
	public static String parseMessage(int reqestType,
			String responseEntityContent) throws JSONException {
		if (responseEntityContent == null
				|| "".equals(responseEntityContent.trim())) {
			return null;
		}
		JSONObject rootObject;
		String msg = null;
		rootObject = new JSONObject(responseEntityContent);
		switch (reqestType) {
		case 1: {
			if (rootObject != null) {
				msg = rootObject.getString("msg");
			}
		}
			break;
		default:
			break;
		}
		return msg;

	}

	/**
	 * A missing "seckey" or malformed JSON is logged and gives "".
	 */
	public static String parseSecKey(String responseEntityContent) {
		if (responseEntityContent == null
				|| "".equals(responseEntityContent.trim())) {
			return "";
		}
		String seckey = "";
		try {
			JSONObject rootObject = new JSONObject(responseEntityContent);
			seckey = rootObject.getString("seckey");
		} catch (JSONException e) {
			Logger5.logException(e);
		}
		return seckey;
	}

	/**
	 * Has no blank check of its own, and JSONException is thrown when "result" is absent or not
	 * numeric.
	 */
	public static int parseResult(String result) throws JSONException {
		JSONObject json = new JSONObject(result);
		int res = json.getInt("result");
		return res;
	}

	public static AdConfig2 readAdType(File file) throws IOException {
		Log.i(TAG, file.toString());
		return parseAdType(readFileToString(file));
	}

	/**
	 * Returns null for a null or missing file, which parseAdType then turns into a null AdConfig2.
	 */
	public static String readFileToString(File file) throws IOException {
		if (file != null && file.exists()) {
			InputStream input = new FileInputStream(file);
			InputStreamReader reader = new InputStreamReader(input);
			BufferedReader bufReader = new BufferedReader(reader);
			StringBuilder sb = new StringBuilder();
			for (String line = bufReader.readLine(); line != null; line = bufReader
					.readLine()) {
				// readLine drops line terminators, so the lines are joined without separators.
				// This is harmless for JSON.
				sb.append(line);
			}
			bufReader.close();
			reader.close();
			input.close();
			return sb.toString();
		}
		return null;
	}

	/**
	 * Each field is read in its own try block, so a missing one is logged and the others are still
	 * applied. For {"type":2,"size":{"w":"320","h":"50"}}, the result has type 2, width 320 and
	 * height 50, and FW_PV stays unset.
	 */
	private static AdConfig2 parseAdType(String response) {
		if (response == null || "".equals(response.trim())) {
			return null;
		}
		Logger5.debug(TAG, "getAdTypeFromJson():" + response);
		AdConfig2 adType = null;
		try {
			JSONObject resJson = new JSONObject(response);
			if (resJson == null) {
				return null;
			}

			adType = new AdConfig2();

			try {
				int type = resJson.getInt("type");
				adType.setType(type);
			} catch (JSONException e) {
				Logger5.logException(e);
			}

			try {
				JSONObject size = resJson.getJSONObject("size");
				if (size != null) {
					String w = size.getString("w");
					String h = size.getString("h");

					// Width and height arrive as strings, and an empty string leaves that
					// dimension unset.
					if (w != null && !w.equals("")) {
						int width = Integer.parseInt(w);
						adType.setWidth(width);
					}
					if (h != null && !h.equals("")) {
						int height = Integer.parseInt(h);
						adType.setHeight(height);
					}
				}
			} catch (JSONException e) {
				Logger5.logException(e);
			}

			try {
				String fwpv = resJson.getString("FW_PV");
				adType.setFwPv(fwpv);
			} catch (JSONException e) {
				Logger5.logException(e);
			}

		} catch (JSONException e) {
			Logger5.logException(e);
		}
		return adType;
	}

	/**
	 * Adds each map entry under the object named jobject and returns the whole root. Keys are
	 * converted with String.valueOf. For example, {"a":1} with jobject "ext" and {k=v} becomes
	 * {"a":1,"ext":{"k":"v"}}.
	 */
	public static JSONObject mergeIntoJson(String response, String jobject,
			HashMap items) throws JSONException {
		if (response == null || "".equals(response.trim()) || items == null
				|| jobject == null || "".equals(jobject.trim())) {
			return null;
		}
		JSONObject rootObject = new JSONObject(response);
		JSONObject objectValue = null;
		// isNull is also true for an explicit JSON null, which is replaced with a new empty
		// object. An existing object is updated in place.
		if (rootObject.isNull(jobject)) {
			objectValue = new JSONObject();
			rootObject.put(jobject, objectValue);
		} else {
			objectValue = rootObject.getJSONObject(jobject);
		}
		for (Object o : items.keySet()) {
			String k = String.valueOf(o);
			objectValue.put(k, items.get(o));
		}
		return rootObject;
	}
}
