/*
 * Volley error listener that, when the activity is still open, requests the chapter again and then
 * reports the request as finished.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class RetryOnErrorCallback implements Response.ErrorListener {
    final OnlineReadingActivity activity;

    public RetryOnErrorCallback(OnlineReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // 如果有错误，就再次请求本章
        if (!OnlineReadingActivity.isClosed(activity)) {
            // An empty string is passed as the address. A closed activity gets neither the retry
            // nor the finished call.
            activity.requestChapter("");
            activity.onRequestFinished();
        }
    }
}
