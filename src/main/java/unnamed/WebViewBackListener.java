/*
 * Back-button handler for WebViewActivity: it goes back in the WebView history when possible, and
 * finishes the activity when the WebView is null or has no history.
 */
package unnamed;

import android.view.View;

import com.sprite.sdk.WebViewActivity;

public class WebViewBackListener implements View.OnClickListener {
    final WebViewActivity activity;

    public WebViewBackListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (WebViewActivity.getWebView(this.activity) == null || !WebViewActivity.getWebView(this.activity).canGoBack()) {
            activity.finish();
        } else {
            WebViewActivity.getWebView(activity).goBack();
        }
    }
}
