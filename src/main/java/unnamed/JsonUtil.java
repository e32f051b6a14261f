package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Lenient JSON reads for the ad SDK's parsers: a missing key gives "" or null, never an exception.
 */
public class JsonUtil {

    public static String getString(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return "";
        }
        return json.optString(key);
    }

    public static boolean has(JSONObject json, String key) {
        return json != null && json.has(key) && !json.isNull(key);
    }

    public static boolean hasKey(JSONObject json, String key) {
        return has(json, key);
    }

    public static JSONObject getJSONObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static JSONObject getObject(JSONObject json, String key) {
        return getJSONObject(json, key);
    }

    /** The object's members as strings, nested objects and arrays as their JSON text. */
    public static HashMap<String, String> toMap(JSONObject json) {
        HashMap<String, String> map = new HashMap<String, String>();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, getString(json, key));
            }
        }
        return map;
    }

    public static HashMap<String, String> parseMap(JSONObject json) {
        return toMap(json);
    }

    public static List<HashMap<String, String>> parseList(String json) throws JSONException {
        List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            list.add(toMap(array.getJSONObject(i)));
        }
        return list;
    }

    /** The switch entries: each entry type with its JSON ({"status":..., "demo":...}). */
    public static HashMap<String, String> parseEntry(JSONObject json) {
        return toMap(json);
    }
}
