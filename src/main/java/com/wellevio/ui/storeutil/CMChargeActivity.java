package com.wellevio.ui.storeutil;

import android.os.Bundle;
import android.webkit.WebView;

import com.wellevio.R;
import com.wellevio.view.BaseActivity;

import unnamed.ChargeBackClickListener;
import unnamed.ChargeWebViewClient;
import unnamed.ConfigManager;

/**
 * The phone-bill charge page of the book server; its sms links are sent only after the user
 * confirms them.
 */
public class CMChargeActivity extends BaseActivity {
	private WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.boyi_cm_charge_view);
		findViewById(R.id.search_back).setOnClickListener(new ChargeBackClickListener(this));
		webView = (WebView) findViewById(R.id.web_view);
		webView.setWebViewClient(new ChargeWebViewClient(this));
		webView.loadUrl(ConfigManager.e(ConfigManager.getConfig().getValue("urlSmsPay")));
	}
}
