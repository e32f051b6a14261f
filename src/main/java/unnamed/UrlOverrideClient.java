/*
 * WebViewClient that keeps navigation inside the same WebView by loading the URL itself and
 * returning true. The second constructor argument is not used.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sprite.sdk.WebViewActivity;

public class UrlOverrideClient extends WebViewClient {
    final WebViewActivity activity;

    private  UrlOverrideClient(WebViewActivity activity) {
        this.activity = activity;
    }

    public UrlOverrideClient(WebViewActivity activity, UrlOverrideClient _client) {
        this(activity);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
