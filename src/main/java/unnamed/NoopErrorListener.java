/*
 * Receives Volley request errors and discards them, so failed requests leave neither a log entry
 * nor a state change here.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

//空错误监听器
class NoopErrorListener implements Response.ErrorListener
{
    final BookshelfFragment host;

    NoopErrorListener(BookshelfFragment fragment)
    {
        host = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
    }
}
