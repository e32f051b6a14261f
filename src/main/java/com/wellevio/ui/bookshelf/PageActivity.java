/*
 * Shows a web page in a WebViewFragment below a title bar, with the title and URL taken from the
 * starting intent's "title" and "url" extras. The search and book buttons are hidden, and the back
 * button gets PageBackClickListener.
 */
package com.wellevio.ui.bookshelf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellevio.R;
import com.wellevio.view.BaseFragmentActivity;

import unnamed.PageBackClickListener;
import unnamed.WebViewFragment;

public class PageActivity extends BaseFragmentActivity {
	private WebViewFragment webFragment;
	private TextView titleView;
	private ImageView backButton;
	private ImageView searchButton;
	private RelativeLayout bookButton;

	@Override
	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		setContentView(R.layout.boy_notice);
		initViews();
	}

	private void initViews()
	{
		Intent localIntent = getIntent();
		this.titleView = ((TextView)findViewById(R.id.search_top_title_tv));
		this.searchButton = ((ImageView)findViewById(R.id.search));
		this.searchButton.setVisibility(View.GONE);
		this.backButton = ((ImageView)findViewById(R.id.search_back));
		this.titleView.setText(localIntent.getStringExtra("title"));
		this.backButton.setOnClickListener(new PageBackClickListener(this));
		this.bookButton = ((RelativeLayout)findViewById(R.id.boyi_book));
		this.bookButton.setVisibility(View.GONE);
		// If the intent has no "url" extra, getStringExtra returns null and that null is passed to
		// the fragment.
		this.webFragment = new WebViewFragment(localIntent.getStringExtra("url"));
		getSupportFragmentManager().beginTransaction().replace(R.id.notice_mywebview, this.webFragment).commit();
	}
}
