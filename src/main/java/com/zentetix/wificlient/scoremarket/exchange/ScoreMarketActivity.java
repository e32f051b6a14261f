/*
 * Main screen of the score market. It pages through the goods list from BetService 10 at a time,
 * supports pull-to-refresh, shows the user's score, and wires the history link and two header
 * icons. Every listener and the load callback are separate classes that share this activity's
 * offset, lastOffset, adapter, footer, swipe layout and error display through the static
 * accessors. An AccountManager listener is added in onCreate and removed in onDestroy, and each
 * onResume asks for a score refresh while the account is online.
 */
package com.zentetix.wificlient.scoremarket.exchange;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.BaseActivity;
import com.zentetix.wificlient.EmptyView;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.base.AccountManager;
import com.umeng.analytics.MobclickAgent;

import unnamed.AccountChangeListener;
import unnamed.AccountListener;
import unnamed.BetService;
import unnamed.LeftIconClickListener;
import unnamed.LoadState;
import unnamed.RecordsClickListener;
import unnamed.RightIconClickListener;
import unnamed.ScoreEmptyRefreshListener;
import unnamed.ScoreItemClickListener;
import unnamed.ScoreLoadCallback;
import unnamed.ScoreMarketAdapter;
import unnamed.ScoreRefreshListener;
import unnamed.ScoreScrollListener;
import unnamed.ImageOptionsBuilder;
import unnamed.ToastUtil;

/**
 * 商城主界面
 */
public class ScoreMarketActivity extends BaseActivity {

	/**
	 * Constructed with the activity on the main thread, so work posted through it runs on the UI
	 * thread; callbacks get it via getHandler.
	 */
	private Handler handler = new Handler();

	private TextView scoreText;

	private TextView recordsText;

	private ListView listView;

	private View footerView;

	/**
	 * Progress child inside the footer. Only this child is toggled, so the footer row itself
	 * always stays in the list, unlike the collapsing footer of the history screen.
	 */
	private View footerProgress;

	/**
	 * Built once in onCreate and exposed through getImageOptions to code outside this class.
	 */
	private DisplayImageOptions imageOptions;

	private ScoreMarketAdapter adapter;

	private SwipeRefreshLayout swipeRefresh;

	private OnRefreshListener refreshListener = new ScoreRefreshListener(this);

	private AbsListView.OnScrollListener scrollListener = new ScoreScrollListener(this);

	private AdapterView.OnItemClickListener itemClickListener = new ScoreItemClickListener(
			this);

	private View.OnClickListener recordsClickListener = new RecordsClickListener(
			this);

	private View.OnClickListener topIconClickListener = new LeftIconClickListener(
			this);

	private View.OnClickListener rightIconClickListener = new RightIconClickListener(
			this);

	/**
	 * Registered on AccountManager in onCreate and removed in onDestroy; the two calls must stay
	 * paired.
	 */
	private AccountListener accountListener = new AccountChangeListener(this);

	private Gson gson;

	/**
	 * Start of the next page to request. It is 0 in onCreate, can be replaced through setOffset,
	 * and grows by the count passed to addOffset.
	 */
	private int offset;

	/**
	 * Read and written only through getLastOffset and setLastOffset; it starts at 0 alongside
	 * offset.
	 */
	private int lastOffset;

	private EmptyView emptyView;

	private HttpTool httpTool;

	// Accessors for the listener and callback classes
	public static int setOffset(ScoreMarketActivity activity, int offset) {
		activity.offset = offset;
		return offset;
	}

	public static EmptyView getEmptyView(ScoreMarketActivity activity) {
		return activity.emptyView;
	}

	public static void showNetworkError(ScoreMarketActivity activity,
			String errorMsg) {
		activity.showNetworkError(errorMsg);
	}

	public static int getOffset(ScoreMarketActivity activity) {
		return activity.offset;
	}

	public static int setLastOffset(ScoreMarketActivity activity,
			int lastOffset) {
		activity.lastOffset = lastOffset;
		return lastOffset;
	}

	public static void hideFooterView(ScoreMarketActivity activity) {
		activity.hideFooterView();
	}

	public static void loadPage(ScoreMarketActivity activity, int offset) {
		activity.loadPage(offset);
	}

	public static int addOffset(ScoreMarketActivity activity, int count) {
		// Returns the new sum. For example, offset 20 plus 10 received gives 30, where the fourth
		// page starts.
		return activity.offset += count;
	}

	public static SwipeRefreshLayout getSwipeRefresh(
			ScoreMarketActivity activity) {
		return activity.swipeRefresh;
	}

	public static Gson getGson(ScoreMarketActivity activity) {
		return activity.gson;
	}

	public static ScoreMarketAdapter getAdapter(ScoreMarketActivity activity) {
		return activity.adapter;
	}

	public static Handler getHandler(ScoreMarketActivity activity) {
		return activity.handler;
	}

	public static DisplayImageOptions getImageOptions(
			ScoreMarketActivity activity) {
		return activity.imageOptions;
	}

	public static int getLastOffset(ScoreMarketActivity activity) {
		return activity.lastOffset;
	}

	public static void showFooterView(ScoreMarketActivity activity) {
		activity.showFooterView();
	}

	public static TextView getScoreText(ScoreMarketActivity activity) {
		return activity.scoreText;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scoremarket);

		setTitleBar(R.id.title_bar, R.string.scoremarket_title, true);

		gson = new Gson();

		// RoundedBitmapDisplayer(6) draws loaded images with 6-pixel rounded corners, and the
		// circle placeholder shows until an image arrives.
		imageOptions = new ImageOptionsBuilder()
				.setPlaceholder(R.drawable.goods_logo_circle_placeholder)
				.displayer(new RoundedBitmapDisplayer(6)).build();

		scoreText = (TextView) findViewById(R.id.tv_sync_score);
		recordsText = (TextView) findViewById(R.id.tv_exchange_history);
		recordsText.setOnClickListener(recordsClickListener);

		swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.scoremarket_swipe_refresh);
		swipeRefresh.setColorSchemeResources(R.color.App_Warn_Color,
				R.color.App_Theme_Secondary_Color, R.color.App_Green_Color);
		swipeRefresh.setOnRefreshListener(refreshListener);

		listView = (ListView) findViewById(R.id.goods_list);
		footerView = getLayoutInflater().inflate(R.layout.list_footer_progress,
				null);
		// Kept so showFooterView and hideFooterView can toggle only the progress indicator.
		footerProgress = footerView.findViewById(R.id.footer_progress);
		// The footer is added before setAdapter, which older ListView versions require.
		listView.addFooterView(footerView);

		adapter = new ScoreMarketAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(scrollListener);
		listView.setOnItemClickListener(itemClickListener);

		ImageView leftIcon = (ImageView) findViewById(R.id.ic_moregift);
		leftIcon.setOnClickListener(topIconClickListener);

		ImageView rightIcon = (ImageView) findViewById(R.id.ic_more);
		rightIcon.setOnClickListener(rightIconClickListener);

		AccountManager.getInstance().addListener(accountListener);

		emptyView = (EmptyView) findViewById(R.id.empty_view);
		emptyView.setEmptyText("暂时没有可兑换的商品");
		emptyView.setOnRefreshListener(new ScoreEmptyRefreshListener(this));
		offset = 0;
		lastOffset = 0;
		// The empty view starts in the loading state and stays there until the first page's
		// callback changes it.
		emptyView.setLoadState(LoadState.Loading);
		// Fetched under the fixed key "ScoreMarket" rather than the class name; requests on it are
		// cancelled in onDestroy.
		httpTool = MainApplication.getInstance().getHttpTool("ScoreMarket");
		loadPage(offset);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ScoreMarketActivity");
		MobclickAgent.onResume(this);

		// The refresh is started only while the account is online; offline, the score text keeps
		// its last value.
		if (AccountManager.getInstance().isOnline()) {
			AccountManager.getInstance().startScoreRefresh();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ScoreMarketActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the listener added in onCreate before cancelling the pending requests.
		AccountManager.getInstance().removeListener(accountListener);
		httpTool.cancelAllRequest();
	}

	private void loadPage(int offset) {
		// Asks for 10 goods from the given offset and passes this activity and that offset to
		// ScoreLoadCallback.
		BetService.getInstance(httpTool).getGoodsList(offset,
				10, new ScoreLoadCallback(this, offset));
	}

	/**
	 * 显示底部刷新视图
	 */
	private void showFooterView() {
		footerProgress.setVisibility(View.VISIBLE);
	}

	/**
	 * 隐藏底部刷新视图
	 */
	private void hideFooterView() {
		footerProgress.setVisibility(View.GONE);
	}

	/**
	 * 显示网络错误信息
	 * 
	 * @param errorMsg
	 */
	private void showNetworkError(String errorMsg) {
		// The toast text is fixed and errorMsg is not shown. Unlike the history screen's error
		// path, the empty view's state is not changed here.
		ToastUtil.show(this, "网络异常，兑换列表加载失败");
	}
}
