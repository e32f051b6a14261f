/*
 * Lists award records in a ListView that loads pages of ten from BetService: from offset 0 on
 * creation, and again from 0 whenever a request-101 result comes back. Every page request from
 * this class sends the award type string "0,1,2,3" and a second fixed filter "0,1", and gets an
 * AwardRecordLoadCallback built with this activity and the offset it asked for. The scroll, retry
 * and refresh listeners and the load callback live in other classes, so the public static
 * accessors are their way into the private paging state, adapter, empty view, footer and handler.
 * onDestroy cancels the requests still pending on the activity's HttpTool.
 */
package com.zentetix.wificlient.scoremarket.award;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.BaseActivity;
import com.zentetix.wificlient.EmptyView;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppLogger;
import unnamed.AwardRecordPage;
import unnamed.AwardRecordAdapter;
import unnamed.AwardRecordScrollListener;
import unnamed.BetService;
import unnamed.LoadState;
import unnamed.AwardRecordLoadCallback;
import unnamed.RefreshListener3;
import unnamed.RetryClickListener;

public class AwardRecordActivity extends BaseActivity {

    /*页面控制器*/
    private ListView listView;
    private EmptyView emptyView;
    private TextView reloadView;
    private View footerView;
    private Toolbar toolbar;

    //数据
    private Handler handler = new Handler();
    private AwardRecordPage recordList;
    private AwardRecordAdapter adapter;

    private HttpTool httpTool;

    /**
     * Paging position for the listener and callback classes; this class zeroes it in onCreate and
     * otherwise touches it only through getStartIndex and setStartIndex.
     */
    private int startIndex;
    //偏移量
    private int offset;

    /**
     * Award type filter passed as the status argument of every loadPage call made here; fixed to
     * "0,1,2,3" in onCreate.
     */
    private String awardTypes;

    /**
     * 列表滚动监听器
     */
    private AbsListView.OnScrollListener scrollListener = new AwardRecordScrollListener(this);

    // Accessors for the listener and callback classes
    public static void loadPageFor(AwardRecordActivity activity, int offset, String status) {
        // Static bridges like this let the listener and callback classes call private members of a
        // given activity instance.
        activity.loadPage(offset, status);
    }

    public static int getOffset(AwardRecordActivity activity) {
        return activity.offset;
    }

    public static String getAwardTypes(AwardRecordActivity activity) {
        return activity.awardTypes;
    }

    public static int getStartIndex(AwardRecordActivity activity) {
        return activity.startIndex;
    }

    public static int setStartIndex(AwardRecordActivity activity, int startIndex) {
        activity.startIndex = startIndex;
        return startIndex;
    }

    public static int addOffset(AwardRecordActivity activity, int count) {
        // Adds count to the offset and returns the new value: offset 10 plus count 10 returns 20.
        return activity.offset += count;
    }

    public static void showFooter(AwardRecordActivity activity) {
        activity.showFooter();
    }

    public static void hideFooterFor(AwardRecordActivity activity) {
        activity.hideFooter();
    }

    public static void showLoadErrorFor(AwardRecordActivity activity, String message) {
        activity.showLoadError(message);
    }

    public static AwardRecordAdapter getAdapter(AwardRecordActivity activity) {
        return activity.adapter;
    }

    public static EmptyView getEmptyView(AwardRecordActivity activity) {
        return activity.emptyView;
    }

    public static Handler getHandler(AwardRecordActivity activity) {
        return activity.handler;
    }

    /*创建*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.award_record_activity);
        initToolbar(R.id.centerToolbar, R.string.award_record_title, true);
        // Set before any load, because loadPage and getAwardTypes read it.
        awardTypes = "0,1,2,3";
        //控件
        toolbar = (Toolbar) findViewById(R.id.centerToolbar);

        //底部
        footerView = getLayoutInflater().inflate(R.layout.progressbar_load_footer_center, null);
        listView = (ListView) findViewById(R.id.awardRecordList);
        // The footer is added before setAdapter, since older Android ListView versions reject
        // addFooterView once an adapter is set.
        listView.addFooterView(footerView);
        emptyView = (EmptyView) findViewById(R.id.emptyView);
        reloadView = (TextView) findViewById(R.id.reload);

        adapter = new AwardRecordAdapter(this);

        listView.setAdapter(adapter);
        listView.setOnScrollListener(scrollListener);
        reloadView.setOnClickListener(new RetryClickListener(this));

        emptyView = (EmptyView) findViewById(R.id.emptyView);
        // The empty view starts in Loading; showLoadError switches it to Failed.
        emptyView.setState(LoadState.Loading);
        emptyView.setOnRefreshListener(new RefreshListener3(this));

        offset = 0;
        startIndex = 0;
        // The HttpTool is keyed by this class's simple name, and onDestroy cancels every request
        // issued through it.
        httpTool=MainApplication.getInstance().getHttpTool(getClass().getSimpleName());
        loadPage(offset, awardTypes);
    }

    /**
     * 显示加载错误
     *
     * @param message 错误信息
     */
    private void showLoadError(String message) {
        // Shows a fixed network-error image and message in the empty view; the raw message goes
        // only to the log.
        emptyView.setState(LoadState.Failed);
        emptyView.setImage(R.drawable.default_network_error);
        emptyView.setMessage("加载中奖记录失败，请稍候重试...");
        AppLogger.error("AwardRecordActivity","中奖记录加载失败："+message);
    }

    /**
     * 加载中奖记录
     *
     * @param offset 起始
     * @param status 加载状态
     */
    private void loadPage(int offset, String status) {
        // Requests 10 records starting at offset; the callback is built with the same offset value
        // that was requested.
        BetService.getInstance(httpTool).loadAwardRecords(offset, 10, status, "0,1", new AwardRecordLoadCallback(this, offset));
    }

    private void showFooter() {
        footerView.setVisibility(View.VISIBLE);
        footerView.setPadding(0, 0, 0, 0);
    }

    private void hideFooter() {
        footerView.setVisibility(View.GONE);
        // A negative top padding equal to the footer's height collapses it inside the list;
        // showFooter sets the padding back to zero.
        footerView.setPadding(0, -footerView.getHeight(), 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 101: {
                // Any result for request 101, whatever its resultCode, puts the empty view back in
                // Loading and reloads from offset 0.
                emptyView.setState(LoadState.Loading);
                offset = 0;
                loadPage(offset, awardTypes);
            }
            break;
        }
    }
    /**
     * 友盟统计，页面切换start
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AwardRecordActivity");
        MobclickAgent.onResume(this);
    }
    /**
     * 友盟统计，页面切换end
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AwardRecordActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * 页面销毁，取消所有异步请求
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消所有异步请求
        if(httpTool!=null) {
            // Cancels every request made through this activity's HttpTool, including page loads
            // still in flight.
            httpTool.cancelAllRequest();
        }
    }
}
