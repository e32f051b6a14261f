/*
 * Shows the user's exchange records as a paged list, requesting 10 orders at a time from
 * BetService starting at the current offset. Scrolling, item clicks, retry from the empty view and
 * load results are handled by separate classes. These reach the private offsets, adapter, footer
 * and error display through the static accessors below. onCreate requests offset 0, and each
 * response goes to a HistoryLoadCallback built with the offset it asked for. onDestroy cancels all
 * requests on this screen's HttpTool.
 */
package com.zentetix.wificlient.scoremarket.exchange;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.BaseActivity;
import com.zentetix.wificlient.EmptyView;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.umeng.analytics.MobclickAgent;

import unnamed.BetService;
import unnamed.HistoryEmptyRefreshListener;
import unnamed.HistoryItemClickListener;
import unnamed.HistoryLoadCallback;
import unnamed.HistoryScrollListener;
import unnamed.LoadState;
import unnamed.OrderHistoryAdapter;
import unnamed.ToastUtil;

/**
 * 兑换记录
 */
public class OrderHistoryActivity extends BaseActivity {

	/**
	 * Constructed with the activity on the main thread, so work posted through it runs on the UI
	 * thread.
	 */
	private Handler handler = new Handler();

	private Gson gson;

	private ListView listView;

	private View footerView;

	private OrderHistoryAdapter adapter;

	/**
	 * Start of the next page to request. It is 0 in onCreate, can be replaced through setOffset,
	 * and grows by the count passed to addOffset.
	 */
	private int offset;

	/**
	 * Read and written only through getLastOffset and setLastOffset; onCreate starts it at 0
	 * together with offset.
	 */
	private int lastOffset;

	private EmptyView emptyView;

	private AbsListView.OnScrollListener scrollListener = new HistoryScrollListener(this);

	private AdapterView.OnItemClickListener itemClickListener = new HistoryItemClickListener(
			this);

	private HttpTool httpTool;

	// Accessors for the listener and callback classes
	public static int setOffset(OrderHistoryActivity activity, int offset) {
		// Returns the assigned value so a caller can use it inline, like an assignment expression.
		activity.offset = offset;
		return offset;
	}

	public static EmptyView getEmptyView(OrderHistoryActivity activity) {
		return activity.emptyView;
	}

	public static void showLoadError(OrderHistoryActivity activity,
			String errorMsg) {
		activity.showLoadError(errorMsg);
	}

	public static int getOffset(OrderHistoryActivity activity) {
		return activity.offset;
	}

	public static int setLastOffset(OrderHistoryActivity activity,
			int lastOffset) {
		activity.lastOffset = lastOffset;
		return lastOffset;
	}

	public static void hideFooterView(OrderHistoryActivity activity) {
		activity.hideFooterView();
	}

	public static void loadPage(OrderHistoryActivity activity, int offset) {
		activity.loadPage(offset);
	}

	public static int addOffset(OrderHistoryActivity activity, int count) {
		// Adds count and returns the new sum. For example, offset 10 plus count 10 gives 20, the
		// start of the third page.
		return activity.offset += count;
	}

	public static Gson getGson(OrderHistoryActivity activity) {
		return activity.gson;
	}

	public static OrderHistoryAdapter getAdapter(OrderHistoryActivity activity) {
		return activity.adapter;
	}

	public static Handler getHandler(OrderHistoryActivity activity) {
		return activity.handler;
	}

	public static int getLastOffset(OrderHistoryActivity activity) {
		return activity.lastOffset;
	}

	public static void showFooterView(OrderHistoryActivity activity) {
		activity.showFooterView();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orderhistory);

		setTitleBar(R.id.title_bar, R.string.scoremarket_exchange_history, true);

		gson = new Gson();

		listView = (ListView) findViewById(R.id.goods_list);
		footerView = getLayoutInflater().inflate(R.layout.list_footer_progress,
				null);
		// The footer is added before setAdapter, which older ListView versions require.
		listView.addFooterView(footerView);

		adapter = new OrderHistoryAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(scrollListener);
		listView.setOnItemClickListener(itemClickListener);

		emptyView = (EmptyView) findViewById(R.id.empty_view);
		emptyView.setLoadState(LoadState.Loading);
		emptyView.setOnRefreshListener(new HistoryEmptyRefreshListener(this));

		offset = 0;
		lastOffset = 0;
		// Fetched under this class's simple name; the same instance is cancelled in onDestroy.
		httpTool = MainApplication.getInstance().getHttpTool(
				getClass().getSimpleName());
		loadPage(offset);
	}

	private void showFooterView() {
		footerView.setVisibility(View.VISIBLE);
		// Resets the padding that hideFooterView sets negative, so the footer regains its full
		// size.
		footerView.setPadding(0, 0, 0, 0);
	}

	private void hideFooterView() {
		footerView.setVisibility(View.GONE);
		// The negative top padding equal to the current height collapses the footer as well as
		// hiding it. Before the first layout the height is 0, so the padding is 0.
		footerView.setPadding(0, -footerView.getHeight(), 0, 0);
	}

	private void showLoadError(String errorMsg) {
		// Only a failed first page (offset 0) puts the empty view into the no-signal failure
		// state. A failed later page keeps the rows already shown.
		if (offset == 0) {
			emptyView.setLoadState(LoadState.Failed);
			emptyView.setEmptyImageResource(R.drawable.empty_no_signal);
		}
		// The toast text is fixed; errorMsg only decides whether it appears, and null shows none.
		if (errorMsg != null) {
			ToastUtil.show(this, "数据加载失败！");
		}
	}

	private void loadPage(int offset) {
		// Passes this activity and the requested offset to the callback, so the reply is handled
		// with the offset it was asked for.
		BetService.getInstance(httpTool).getOrders(offset, 10,
				new HistoryLoadCallback(this, offset));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		httpTool.cancelAllRequest();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("OrderHistoryActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("OrderHistoryActivity");
		MobclickAgent.onPause(this);
	}
}
