/*
 * An error listener whose callback does nothing with any request error.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class QuietErrorHandler implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
