package com.wellevio.ui.bookstore;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellevio.R;
import com.wellevio.view.BaseActivity;

import unnamed.BackFromTitleListener;
import unnamed.OpenSearchFromTitleListener;
import unnamed.StoreTitleHandler;
import unnamed.TitleFinishClickListener;
import unnamed.TitleMenuClickListener;
import unnamed.TitleOutsideTouchListener;
import unnamed.WebBackKeyListener;

/**
 * A page of the store opened from a store tab (extras "title" and "url"); Back goes back through
 * the pages visited in it.
 */
public class StoreTitleActivity extends BaseActivity {
	private WebView webView;
	private PopupWindow menuPopup;
	private StoreTitleHandler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.boyi_bookstore_main_top);
		handler = new StoreTitleHandler(this);
		((TextView) findViewById(R.id.search_top_title_tv)).setText(getIntent().getStringExtra("title"));
		webView = (WebView) findViewById(R.id.web_view);
		webView.setWebViewClient(new WebViewClient());
		webView.setOnKeyListener(new WebBackKeyListener(this));
		webView.setOnTouchListener(new TitleOutsideTouchListener(this));
		findViewById(R.id.search_back).setOnClickListener(new BackFromTitleListener(this));
		findViewById(R.id.search).setOnClickListener(new OpenSearchFromTitleListener(this));
		findViewById(R.id.boyi_book).setOnClickListener(new TitleMenuClickListener(this));
		webView.loadUrl(getIntent().getStringExtra("url"));
	}

	public void showMenuPopup() {
		if (menuPopup == null) {
			View menuView = LayoutInflater.from(this).inflate(R.layout.boyi_menu_popup_selector, null);
			menuView.findViewById(R.id.enter_bookshelf).setOnClickListener(new TitleFinishClickListener(this));
			menuView.findViewById(R.id.cancel_exit).setOnClickListener(new TitleFinishClickListener(this));
			menuPopup = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			menuPopup.setOutsideTouchable(true);
			menuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		menuPopup.showAsDropDown(findViewById(R.id.boyi_book));
	}

	@Override
	protected void onDestroy() {
		if (menuPopup != null && menuPopup.isShowing()) {
			menuPopup.dismiss();
		}
		super.onDestroy();
	}

	public static PopupWindow getMenuPopup(StoreTitleActivity a) {
		return a.menuPopup;
	}

	public static WebView getWebView(StoreTitleActivity a) {
		return a.webView;
	}
}
