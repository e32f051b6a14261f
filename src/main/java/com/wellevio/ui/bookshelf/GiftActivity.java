/*
 * Shows a free-gift web page in a WebViewFragment whose URL comes from the "urlUserCenterFreeRead"
 * config entry, under a title bar with the search and book buttons hidden. onCreate must call
 * bindViews before setupFragment, because setupFragment uses titleView and searchButton, which
 * only bindViews looks up. showMenu lazily builds a full-screen popup menu once, drops it below
 * topView and reuses it on later calls, and the back key closes the activity with a slide
 * animation.
 */
package com.wellevio.ui.bookshelf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellevio.R;
import com.wellevio.view.BaseFragmentActivity;

import unnamed.ConfigManager;
import unnamed.GiftClaimClickListener;
import unnamed.GiftCloseClickListener;
import unnamed.GiftDismissClickListener;
import unnamed.GiftOverlayTouchListener;
import unnamed.GiftStoreClickListener;
import unnamed.WebViewFragment;

public class GiftActivity extends BaseFragmentActivity {
	private ImageView backButton;
	private ImageView searchButton;
	private WebViewFragment webFragment;
	private TextView titleView;
	private RelativeLayout bookButton;

	private PopupWindow popupWindow;
	private LinearLayout enterBookstoreView;
	private LinearLayout enterBookshelfView;
	private LinearLayout enterUserCenterView;
	private RelativeLayout userCenterLayout;
	private TextView topView;
	private View menuView;

	@Override
	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		setContentView(R.layout.boyi_gift_webview);
		bindViews();
		setupFragment();
	}

	private void setupFragment()
	{
		this.topView = ((TextView)findViewById(R.id.top));
		this.bookButton = ((RelativeLayout)findViewById(R.id.boyi_book));
		this.titleView.setText(R.string.boyi_bookshelf_gift);
		this.searchButton.setVisibility(View.GONE);
		this.bookButton.setVisibility(View.GONE);
		this.bookButton.setOnClickListener(new GiftDismissClickListener(this));
		// The fragment replaces whatever is in gift_ll, so calling this again swaps in a new
		// fragment instead of stacking another.
		this.webFragment = new WebViewFragment(ConfigManager.e(ConfigManager.c().e("urlUserCenterFreeRead")));
		getSupportFragmentManager().beginTransaction().replace(R.id.gift_ll, this.webFragment).commit();
	}

	private void bindViews()
	{
		this.titleView = ((TextView)findViewById(R.id.search_top_title_tv));
		this.backButton = ((ImageView)findViewById(R.id.search_back));
		this.backButton.setOnClickListener(new GiftCloseClickListener(this));
		this.searchButton = ((ImageView)findViewById(R.id.search));
		this.bookButton = ((RelativeLayout)findViewById(R.id.boyi_book));
	}

	/**
	 * Returns the popup, which stays null until showMenu() has run once.
	 */
	public static PopupWindow getPopupWindow(GiftActivity paramGiftActivity)
	{
		return paramGiftActivity.popupWindow;
	}

	public void showMenu()
	{
		if (this.popupWindow == null)
		{
			View localView = createMenuView();
			this.popupWindow = new PopupWindow(localView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			this.popupWindow.setFocusable(true);
			this.popupWindow.setTouchable(true);
			this.popupWindow.setOutsideTouchable(true);
			// On many Android versions a PopupWindow only closes on an outside touch when it has a
			// background, hence the empty BitmapDrawable.
			this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
		}
		// The popup is MATCH_PARENT in both directions but anchored below topView, so it covers
		// the screen from the title bar down.
		this.popupWindow.showAsDropDown(this.topView);
	}

	private View createMenuView()
	{
		// The inflated view and its listeners are cached, so the listeners are attached only once,
		// however often the menu is shown.
		if (this.menuView == null)
		{
			this.menuView = LayoutInflater.from(this).inflate(R.layout.boe_bookshelf_menu2, null);
			this.userCenterLayout = ((RelativeLayout)this.menuView.findViewById(R.id.usercenter_rl));
			this.enterBookshelfView = ((LinearLayout)this.menuView.findViewById(R.id.enter_bookshelf));
			this.enterUserCenterView = ((LinearLayout)this.menuView.findViewById(R.id.enter_user_center));
			this.enterBookstoreView = ((LinearLayout)this.menuView.findViewById(R.id.enter_bookstore));
			// The user-center row is hidden in this menu, leaving the bookshelf and bookstore
			// entries.
			this.userCenterLayout.setVisibility(View.GONE);
			this.enterBookshelfView.setOnClickListener(new GiftClaimClickListener(this));
			this.menuView.setOnTouchListener(new GiftOverlayTouchListener(this));
			this.enterBookstoreView.setOnClickListener(new GiftStoreClickListener(this));
		}
		return this.menuView;
	}

	//键盘事件监听
	@Override
	public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
	{
		if (paramInt == KeyEvent.KEYCODE_BACK)
		{
			finish();
			// overridePendingTransition has to follow finish() so the slide applies to this
			// closing transition; the key is then still passed to super.
			overridePendingTransition(R.anim.boyi_move_left_in, R.anim.boyi_move_left_out);
		}
		return super.onKeyDown(paramInt, paramKeyEvent);
	}

}
