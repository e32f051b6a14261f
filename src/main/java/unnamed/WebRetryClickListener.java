package unnamed;

import android.view.View;

import com.wellevio.view.MyWebView;

/**
 * Loads a MyWebView's page again after it failed.
 */
public class WebRetryClickListener implements View.OnClickListener {
	private final MyWebView view;

	public WebRetryClickListener(MyWebView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		MyWebView.setLoadFailed(view, false);
		MyWebView.retryLayoutOf(view).setVisibility(View.GONE);
		MyWebView.progressBarOf(view).setVisibility(View.VISIBLE);
		MyWebView.animateProgress(view);
		MyWebView.webViewOf(view).loadUrl(MyWebView.urlOf(view));
	}
}
