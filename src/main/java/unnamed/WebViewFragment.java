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
	/** For the framework, which restores the fragment with its arguments. */
	public WebViewFragment() {
	}

	public WebViewFragment(String url) {
		Bundle arguments = new Bundle();
		arguments.putString("url", url);
		setArguments(arguments);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		String url = getArguments().getString("url");
		MyWebView webView = new MyWebView(getActivity());
		MyWebView.setUrl(webView, url);
		MyWebView.animateProgress(webView);
		webView.getWebView().loadUrl(url);
		return webView;
	}
}
