/*
 * For a status 100 response, copies a non-zero userid from data into the user settings and then
 * refreshes the user; a JSON error marks the user as logged out instead.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class UserIdCallback implements Response.Listener<JSONObject> {
    @Override
    public void onResponse(JSONObject response) {
        try {
            if (response.getInt("status") == 100) {
                JSONObject jsonObject = response.getJSONObject("data");
                UserSettings us = ConfigManager.getUserSettings();
                // A userid of 0 leaves the stored id unchanged, but refreshUser still runs.
                if (jsonObject.getInt("userid") != 0) {
                    us.setUserId(jsonObject.getInt("userid"));
                }
                ConfigManager.refreshUser();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ConfigManager.getUserSettings().setLoggedIn(false);
        }
    }
}
