/*
 * An error listener that silently drops every request error passed in.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class QuietErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
