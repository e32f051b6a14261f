package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.wellevio.view.MyWebView;

/**
 * Keeps a MyWebView's progress image spinning while its page loads.
 */
public class MyWebChromeClient extends WebChromeClient {
	private final MyWebView view;

	public MyWebChromeClient(MyWebView view, Object unused) {
		this.view = view;
	}

	@Override
	public void onProgressChanged(WebView webView, int newProgress) {
		if (newProgress < 100 && MyWebView.progressBarOf(view).getAnimation() == null) {
			MyWebView.animateProgress(view);
		}
	}
}
