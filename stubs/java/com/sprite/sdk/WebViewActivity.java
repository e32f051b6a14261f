package com.sprite.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import unnamed.UrlOverrideClient;
import unnamed.WebViewBackListener;

/**
 * Stands in for the sprite ad SDK's browser of the same name (com.sprite.sdk), which no registry
 * serves: a back button over a WebView that opens the ad's address (extra "url") and keeps every
 * link inside.
 */
public class WebViewActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button back = new Button(this);
        back.setOnClickListener(new WebViewBackListener(this));
        layout.addView(back);
        webView = new WebView(this);
        webView.setWebViewClient(new UrlOverrideClient(this, null));
        layout.addView(webView, new LinearLayout.LayoutParams(-1, -1));
        setContentView(layout);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    public static WebView getWebView(WebViewActivity activity) {
        return activity.webView;
    }
}
