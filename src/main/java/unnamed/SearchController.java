package unnamed;

import android.net.Uri;

import com.android.volley.toolbox.JsonObjectRequest;
import com.wellevio.ui.bookstore.LocalSearchActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Searches the store by a keyword, one page of results at a time.
 */
public class SearchController {
	static final int PAGE_SIZE = 10;
	final LocalSearchActivity activity;
	Map<String, String> params = new HashMap<String, String>();

	public SearchController(LocalSearchActivity activity) {
		this.activity = activity;
	}

	/** Asks for the first page of books matching the keyword. */
	public void search(String keyword) {
		params.put("keyword", keyword);
		params.put("page", "1");
		request();
	}

	/** Asks for the page after the last one. */
	public void nextPage() {
		params.put("page", String.valueOf(Integer.parseInt(params.get("page")) + 1));
		request();
	}

	private void request() {
		Uri.Builder url = Uri.parse(ConfigManager.getConfig().getValue("urlBookSearch")).buildUpon();
		url.appendQueryParameter("keyword", params.get("keyword"));
		url.appendQueryParameter("page", params.get("page"));
		url.appendQueryParameter("pageSize", String.valueOf(PAGE_SIZE));
		ConfigManager.getRequestQueue().add(new JsonObjectRequest(url.build().toString(), null,
				new SearchResponseListener(this), new SearchErrorListener(this)));
	}
}
