package com.wellevio.ui.bookstore;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellevio.R;
import com.wellevio.view.BaseActivity;

import unnamed.BackClickListener;
import unnamed.CategoryTabClickListener;
import unnamed.FinishClearListener;
import unnamed.FinishKeepListener;
import unnamed.MenuToggleClickListener;
import unnamed.NewBookTabClickListener;
import unnamed.OpenSearchClickListener;
import unnamed.OutsideTouchDismissListener;
import unnamed.RankedTabClickListener;
import unnamed.RecommendTabClickListener;
import unnamed.SortTabClickListener;
import unnamed.StoreLinkClient;

/**
 * The book store: four web tabs (recommend, ranked, sort, new books) from the reader's configured
 * pages, a native category tab, a menu, search and back.
 */
public class StoreMain extends BaseActivity {
	private WebView storeWebView;
	private PopupWindow menuPopup;
	private View menuView;
	private int currentTab;
	private View current;
	private View storeNavItem;
	private View categoryNavItem;
	private View storeLayout;
	private View categoryLayout;
	private View statusView;
	private View categoryPage;
	private View recommendTab;
	private View rankedTab;
	private View sortTab;
	private View newBookTab;
	private View recommendPage;
	private View rankedPage;
	private View sortPage;
	private View newBookPage;
	private ImageView recommendIcon;
	private ImageView rankedIcon;
	private ImageView sortIcon;
	private ImageView newBookIcon;
	private TextView recommendText;
	private TextView rankedText;
	private TextView sortText;
	private TextView newBookText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.boyi_stroe_main);
		storeWebView = (WebView) findViewById(R.id.main_web_view);
		storeNavItem = findViewById(R.id.store_nav);
		categoryNavItem = findViewById(R.id.category_nav);
		storeLayout = findViewById(R.id.store_layout);
		categoryLayout = findViewById(R.id.category_layout);
		statusView = findViewById(R.id.status_tv);
		categoryPage = findViewById(R.id.category_page);
		recommendTab = findViewById(R.id.recommend_tab);
		rankedTab = findViewById(R.id.ranked_tab);
		sortTab = findViewById(R.id.sort_tab);
		newBookTab = findViewById(R.id.newbook_tab);
		recommendPage = findViewById(R.id.recommend_page);
		rankedPage = findViewById(R.id.ranked_page);
		sortPage = findViewById(R.id.sort_page);
		newBookPage = findViewById(R.id.newbook_page);
		recommendIcon = (ImageView) findViewById(R.id.recommend_icon);
		rankedIcon = (ImageView) findViewById(R.id.ranked_icon);
		sortIcon = (ImageView) findViewById(R.id.sort_icon);
		newBookIcon = (ImageView) findViewById(R.id.newbook_icon);
		recommendText = (TextView) findViewById(R.id.recommend_text);
		rankedText = (TextView) findViewById(R.id.ranked_text);
		sortText = (TextView) findViewById(R.id.sort_text);
		newBookText = (TextView) findViewById(R.id.newbook_text);
		recommendTab.setOnClickListener(new RecommendTabClickListener(this));
		rankedTab.setOnClickListener(new RankedTabClickListener(this));
		sortTab.setOnClickListener(new SortTabClickListener(this));
		newBookTab.setOnClickListener(new NewBookTabClickListener(this));
		storeNavItem.setOnClickListener(new RecommendTabClickListener(this));
		categoryNavItem.setOnClickListener(new CategoryTabClickListener(this));
		findViewById(R.id.search_back).setOnClickListener(new BackClickListener(this));
		findViewById(R.id.search).setOnClickListener(new OpenSearchClickListener(this));
		findViewById(R.id.boyi_book).setOnClickListener(new MenuToggleClickListener(this));
		storeWebView.setOnTouchListener(new OutsideTouchDismissListener(this));
		storeWebView.setWebViewClient(new StoreLinkClient(this));
		recommendTab.performClick();
	}

	public void showMenuPopup() {
		if (menuPopup == null) {
			menuView = LayoutInflater.from(this).inflate(R.layout.boyi_menu_popup_selector, null);
			menuView.findViewById(R.id.enter_bookshelf).setOnClickListener(new FinishKeepListener(this));
			menuView.findViewById(R.id.cancel_exit).setOnClickListener(new FinishClearListener(this));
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

	public static PopupWindow getMenuPopup(StoreMain a) {
		return a.menuPopup;
	}

	public static WebView getStoreWebView(StoreMain a) {
		return a.storeWebView;
	}

	public static int getCurrentTab(StoreMain a) {
		return a.currentTab;
	}

	public static void setCurrentTab(StoreMain a, int tab) {
		a.currentTab = tab;
	}

	/** The view last marked as the store's current one. */
	public static void setCurrent(StoreMain a, View view) {
		a.current = view;
	}

	public static View getStoreNavItem(StoreMain a) {
		return a.storeNavItem;
	}

	public static View getCategoryNavItem(StoreMain a) {
		return a.categoryNavItem;
	}

	public static View getStoreLayout(StoreMain a) {
		return a.storeLayout;
	}

	public static View getCategoryLayout(StoreMain a) {
		return a.categoryLayout;
	}

	public static View getStatusView(StoreMain a) {
		return a.statusView;
	}

	public static View getCategoryPage(StoreMain a) {
		return a.categoryPage;
	}

	public static View getRecommendTab(StoreMain a) {
		return a.recommendTab;
	}

	public static View getRankedTab(StoreMain a) {
		return a.rankedTab;
	}

	public static View getSortTab(StoreMain a) {
		return a.sortTab;
	}

	public static View getNewBookTab(StoreMain a) {
		return a.newBookTab;
	}

	public static View getRecommendPage(StoreMain a) {
		return a.recommendPage;
	}

	public static View getRankedPage(StoreMain a) {
		return a.rankedPage;
	}

	public static View getSortPage(StoreMain a) {
		return a.sortPage;
	}

	public static View getNewBookPage(StoreMain a) {
		return a.newBookPage;
	}

	public static ImageView getRecommendIcon(StoreMain a) {
		return a.recommendIcon;
	}

	public static ImageView getRankedIcon(StoreMain a) {
		return a.rankedIcon;
	}

	public static ImageView getSortIcon(StoreMain a) {
		return a.sortIcon;
	}

	public static ImageView getNewBookIcon(StoreMain a) {
		return a.newBookIcon;
	}

	public static TextView getRecommendText(StoreMain a) {
		return a.recommendText;
	}

	public static TextView getRankedText(StoreMain a) {
		return a.rankedText;
	}

	public static TextView getSortText(StoreMain a) {
		return a.sortText;
	}

	public static TextView getNewBookText(StoreMain a) {
		return a.newBookText;
	}
}
