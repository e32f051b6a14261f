package cn.immob.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import unnamed.WebBackClickListener;

/**
 * Stands in for the immob ad SDK's browser of the same name (cn.immob.sdk), which no registry
 * serves: a back button over a WebView (id 101) that opens the ad's address (extra "url") and keeps
 * every link inside.
 */
public class BrowserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button back = new Button(this);
        back.setOnClickListener(new WebBackClickListener(this));
        layout.addView(back);
        WebView webView = new WebView(this);
        webView.setId(101);
        webView.setWebViewClient(new WebViewClient());
        layout.addView(webView, new LinearLayout.LayoutParams(-1, -1));
        setContentView(layout);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
