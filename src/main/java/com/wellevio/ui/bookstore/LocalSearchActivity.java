package com.wellevio.ui.bookstore;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.wellevio.R;
import com.wellevio.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BookInfo2;
import unnamed.SearchBackClickListener;
import unnamed.SearchClickListener;
import unnamed.SearchController;
import unnamed.SearchHandler;
import unnamed.SearchMoreClickListener;
import unnamed.SearchResultAdapter;

/**
 * The store search: a keyword, the books found page by page, and what shows when nothing or
 * nothing more is found.
 */
public class LocalSearchActivity extends BaseActivity {
	private final List<BookInfo2> searchResults = new ArrayList<BookInfo2>();
	private SearchController controller;
	private SearchResultAdapter adapter;
	private EditText keywordView;
	private TextView resultCountView;
	private ListView resultList;
	private View moreButton;
	private View emptyView;
	private View errorView;
	private Handler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.boyi_search_activity);
		controller = new SearchController(this);
		adapter = new SearchResultAdapter(this);
		keywordView = (EditText) findViewById(R.id.search_edit);
		resultCountView = (TextView) findViewById(R.id.search_result_size);
		resultList = (ListView) findViewById(R.id.search_listview);
		moreButton = findViewById(R.id.search_go_btn);
		emptyView = findViewById(R.id.iv_empty_tip);
		errorView = findViewById(R.id.web_error_iv);
		resultList.setAdapter(adapter);
		handler = new SearchHandler(this);
		findViewById(R.id.search_back).setOnClickListener(new SearchBackClickListener(this));
		findViewById(R.id.search_button).setOnClickListener(new SearchClickListener(this));
		moreButton.setOnClickListener(new SearchMoreClickListener(this));
	}

	/** Shows what a search answer (message 0 failed, 1 found, 2 none, 7 no more) leaves on screen. */
	public void showSearchState(int what) {
		errorView.setVisibility(what == 0 ? View.VISIBLE : View.GONE);
		emptyView.setVisibility(what == 2 ? View.VISIBLE : View.GONE);
		moreButton.setVisibility(what == 1 ? View.VISIBLE : View.GONE);
		if (what == 2) {
			resultCountView.setText("");
		}
		adapter.notifyDataSetChanged();
	}

	public static SearchController getController(LocalSearchActivity a) {
		return a.controller;
	}

	public static EditText getKeywordView(LocalSearchActivity a) {
		return a.keywordView;
	}

	public static Handler getHandler(LocalSearchActivity a) {
		return a.handler;
	}

	public static TextView getResultCountView(LocalSearchActivity a) {
		return a.resultCountView;
	}

	public static List<BookInfo2> getSearchResults(LocalSearchActivity a) {
		return a.searchResults;
	}
}
