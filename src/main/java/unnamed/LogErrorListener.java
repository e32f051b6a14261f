/*
 * Logs each Volley request error's toString() at info level under the BookshelfUtil tag and does
 * nothing else.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LogErrorListener implements Response.ErrorListener {
    final BookshelfFragment host;

    LogErrorListener(BookshelfFragment fragment) {
        host = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppLogger.info("BookshelfUtil", error.toString());
    }
}
