/*
 * Volley error listener whose onErrorResponse ignores the error. A failed request produces no
 * retry, message or state change on the activity.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class NoOpResultCallback implements Response.ErrorListener {
    final OnlineReadingActivity activity;

    public NoOpResultCallback(OnlineReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
