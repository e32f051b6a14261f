package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellevio.view.MyWebView;

/**
 * A fragment showing one web page of the reader in a MyWebView.
 */
public class WebViewFragment extends Fragment {
	private final String url;

	public WebViewFragment(String url) {
		this.url = url;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		MyWebView webView = new MyWebView(getActivity());
		MyWebView.setUrl(webView, url);
		MyWebView.animateProgress(webView);
		webView.getWebView().loadUrl(url);
		return webView;
	}
}
