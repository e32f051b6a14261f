/*
 * Shows the user's ticket purchase history as a paged list. onCreate wires the ListView, a footer
 * view and a loading placeholder, then requests the first page at offset 0. Each request asks
 * BetService for 10 records starting at the given offset and hands the result to
 * RecordPageCallback. The scroll, refresh and callback classes reach offset, totalCount, the
 * adapter, the handler and the footer through the static accessors. Errors go through
 * reportLoadError, which shows a toast and switches the placeholder to its failed image.
 */
package com.zentetix.wificlient.scoremarket.ticket;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.BaseActivity;
import com.zentetix.wificlient.EmptyView;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.umeng.analytics.MobclickAgent;

import unnamed.BetService;
import unnamed.LoadState;
import unnamed.RecordPageCallback;
import unnamed.RecordRefreshListener;
import unnamed.TicketRecordAdapter;
import unnamed.TicketRecordScrollListener;
import unnamed.ToastUtil;

/** 购彩历史记录界面 */
public class TicketRecordActivity extends BaseActivity {

	private EmptyView emptyView;
	private ListView recordList;
	private TicketRecordAdapter recordAdapter;
	private View footerView;
	private HttpTool httpTool;
	private Handler handler = new Handler();
	private int offset;
	private int totalCount;
	/**
	 * Built during field initialisation with a reference to this activity, and attached to the
	 * list in onCreate.
	 */
	private AbsListView.OnScrollListener scrollListener = new TicketRecordScrollListener(this);

	/* Accessors used by the listeners and callbacks of this screen */

	public static int setOffset(TicketRecordActivity activity, int offset) {
		activity.offset = offset;
		return offset;
	}

	public static EmptyView getEmptyView(TicketRecordActivity activity) {
		return activity.emptyView;
	}

	public static void reportLoadError(TicketRecordActivity activity, String message) {
		activity.showLoadError(message);
	}

	public static int getOffset(TicketRecordActivity activity) {
		return activity.offset;
	}

	public static int setTotalCount(TicketRecordActivity activity, int count) {
		activity.totalCount = count;
		return count;
	}

	public static void hideLoadingFooter(TicketRecordActivity activity) {
		activity.hideFooter();
	}

	public static void requestPage(TicketRecordActivity activity, int offset) {
		activity.loadPage(offset);
	}

	public static int addOffset(TicketRecordActivity activity, int amount) {
		// Returns the offset after adding, so an offset of 10 plus 10 yields 20.
		return activity.offset += amount;
	}

	public static TicketRecordAdapter getRecordAdapter(TicketRecordActivity activity) {
		return activity.recordAdapter;
	}

	public static int getTotalCount(TicketRecordActivity activity) {
		return activity.totalCount;
	}

	public static Handler getHandler(TicketRecordActivity activity) {
		return activity.handler;
	}

	public static void showLoadingFooter(TicketRecordActivity activity) {
		activity.showFooter();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ticket_record);
		initTitleBar(R.id.title, R.string.title_ticket_record, true);

		// Inflated with a null root, so layout parameters from a parent are not applied to the
		// footer.
		footerView = getLayoutInflater().inflate(R.layout.list_record_footer, null);
		recordList = (ListView) findViewById(R.id.ticket_record_list);
		// The footer is added before setAdapter, which older ListView versions require.
		recordList.addFooterView(footerView);
		recordAdapter = new TicketRecordAdapter(this);
		recordList.setAdapter(recordAdapter);
		recordList.setOnScrollListener(scrollListener);
		emptyView = (EmptyView) findViewById(R.id.emptyView);
		emptyView.setLoadState(LoadState.Loading);
		emptyView.setOnRefreshListener(new RecordRefreshListener(this));
		// Paging starts from the first record, with no known total yet.
		offset = 0;
		totalCount = 0;
		httpTool = MainApplication.getInstance().createHttpTool(getClass().getSimpleName());
		loadPage(offset);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Guards against httpTool being null.
		if (httpTool != null) {
			httpTool.cancelAllRequest();
		}

	}

	/** 记录加载失败 */
	private void showLoadError(String message) {
		// The server's message is appended to a fixed prefix before the placeholder shows its
		// failed image.
		ToastUtil.show(this, "记录加载失败：" + message);
		emptyView.setLoadState(LoadState.Failed);
		emptyView.setFailedImage(R.drawable.emptyview_nets);
	}

	private void loadPage(final int offset) {
		// The page size is fixed at 10, and the requested offset is also handed to
		// RecordPageCallback along with this activity.
		BetService.getInstance(httpTool).queryTicketRecords(offset, 10, new RecordPageCallback(this, offset));
	}

	private void showFooter() {
		footerView.setVisibility(View.VISIBLE);
		footerView.setPadding(0, 0, 0, 0);
	}

	private void hideFooter() {
		footerView.setVisibility(View.GONE);
		// A negative top padding equal to the footer's height collapses the space it occupied.
		// Before the first layout, getHeight is 0, so no offset is applied.
		footerView.setPadding(0, -footerView.getHeight(), 0, 0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("TicketRecordActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("TicketRecordActivity");
		MobclickAgent.onPause(this);
	};
}
