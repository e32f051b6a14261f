/*
 * Error listener for the mapping-table request that only writes a fixed log message.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MapTableErrorCallback implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        AppLogger.log("appdata", "\u8bf7\u6c42\u6620\u5c04\u8868\u5931\u8d25");
    }
}
