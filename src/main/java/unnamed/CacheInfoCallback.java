/*
 * Stores the cache settings from a JSON response whose status string is "100": the cm string and
 * the cacheChapters count.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CacheInfoCallback implements Response.Listener<JSONObject> {
    @Override
    public void onResponse(JSONObject response) {
        try {
            if (response.getString("status").equals("100")) {
                JSONObject dataObj = (JSONObject) response.get("data");
                String scm = dataObj.getString("cm");
                // If cacheChapters is missing, an exception is thrown before either setter runs,
                // and an empty cm also leaves both values unchanged.
                int cacheChapters = dataObj.getInt("cacheChapters");
                if (!TextUtils.isEmpty(scm)) {
                    ConfigManager.setCm(scm);
                    ConfigManager.setCacheChapters(cacheChapters);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
