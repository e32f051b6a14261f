/*
 * Reports any failed search request by sending empty message 0 to LocalSearchActivity's handler.
 * SearchResponseListener sends the same code when a response can't be parsed.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.wellevio.ui.bookstore.LocalSearchActivity;

class SearchErrorListener implements Response.ErrorListener {
	final SearchController controller;

	SearchErrorListener(SearchController controller) {
		this.controller = controller;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		LocalSearchActivity.getHandler(controller.activity).sendEmptyMessage(0);
	}

}
