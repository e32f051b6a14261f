package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellevio.view.MyWebView;

/**
 * Shows a MyWebView's retry layout when its page fails and its page when it loads.
 */
public class MyWebViewClient extends WebViewClient {
	private final MyWebView view;

	public MyWebViewClient(MyWebView view, Object unused) {
		this.view = view;
	}

	@Override
	public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
		MyWebView.setLoadFailed(view, true);
	}

	@Override
	public void onPageFinished(WebView webView, String url) {
		MyWebView.progressBarOf(view).clearAnimation();
		MyWebView.progressBarOf(view).setVisibility(View.GONE);
		boolean failed = MyWebView.isLoadFailed(view);
		MyWebView.retryLayoutOf(view).setVisibility(failed ? View.VISIBLE : View.GONE);
		MyWebView.webViewOf(view).setVisibility(failed ? View.GONE : View.VISIBLE);
	}
}
