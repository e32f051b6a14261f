package unnamed;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellevio.ui.bookstore.StoreMain;
import com.wellevio.ui.bookstore.StoreTitleActivity;

/**
 * A link followed on a store tab opens as a store page of its own.
 */
public class StoreLinkClient extends WebViewClient {
	final StoreMain activity;

	public StoreLinkClient(StoreMain activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Intent intent = new Intent(activity, StoreTitleActivity.class);
		intent.putExtra("title", view.getTitle());
		intent.putExtra("url", url);
		activity.startActivity(intent);
		return true;
	}
}
