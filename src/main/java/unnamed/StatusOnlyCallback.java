/*
 * A response listener that reads status and discards it, printing the exception if status is
 * missing or not an integer.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class StatusOnlyCallback implements Response.Listener<JSONObject> {
    @Override
    public void onResponse(JSONObject response) {
        try {
            response.getInt("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
