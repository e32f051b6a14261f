/*
 * Lists the user's recharge history ten records per request, with a footer row below the list and
 * a way to start a new recharge. onCreate builds the views and requests the first page at offset
 * 0. Each request passes its starting offset to a RechargeRecordResponseCallback. That callback,
 * the scroll listener and the refresh listener drive further paging through the static accessors.
 * The accessors read and change offset and lastPageIndex, show or hide the footer, and report
 * failures. Requests still in flight are cancelled in onDestroy.
 */
package com.zentetix.wificlient.exchangetime.money;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.BaseActivity;
import com.zentetix.wificlient.EmptyView;
import com.zentetix.wificlient.LoginActivity;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.base.AccountManager;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppLogger;
import unnamed.DialogUtils;
import unnamed.GatewayManager2;
import unnamed.LoadState;
import unnamed.OrderApiClient;
import unnamed.RechargeRecordAdapter;
import unnamed.RechargeRecordLinkClickListener;
import unnamed.RechargeRecordRefreshListener;
import unnamed.RechargeRecordResponseCallback;
import unnamed.RechargeRecordScrollListener;
import unnamed.RechargeRecordVipClickListener;
import unnamed.ToastUtil;

public class RechargeRecordActivity extends BaseActivity {
    private Handler handler = new Handler();
    private ListView recordListView;
    private EmptyView emptyView;
    private RechargeRecordAdapter recordAdapter;
    private TextView linkText;
    private HttpTool httpTool;
    private View footerView;
    /**
     * Paging values: both start at 0 in onCreate and afterwards change only through
     * setLastPageIndex, setOffset and addOffset.
     */
    private int lastPageIndex;
    private int offset;

    private AbsListView.OnScrollListener scrollListener = new RechargeRecordScrollListener(this);

    public static int setOffset(RechargeRecordActivity activity, int offset){
        activity.offset = offset;
        return offset;
    }

    public static EmptyView getEmptyView(RechargeRecordActivity activity){
        return activity.emptyView;
    }

    public static void showLoadFailure(RechargeRecordActivity activity, String message){
        activity.showLoadFailure(message);
    }

    public static int getOffset(RechargeRecordActivity activity){
        return activity.offset;
    }

    public static int setLastPageIndex(RechargeRecordActivity activity, int lastPageIndex){
        activity.lastPageIndex = lastPageIndex;
        return lastPageIndex;
    }

    public static void hideFooter(RechargeRecordActivity activity){
        activity.hideFooter();
    }

    public static void loadPage(RechargeRecordActivity activity, int offset){
        activity.loadPage(offset);
    }

    /**
     * Adds delta to the stored offset and returns the new total; for example, offset 10 plus a
     * page of 10 gives 20.
     */
    public static int addOffset(RechargeRecordActivity activity, int delta){
        activity.offset += delta;
        return activity.offset;
    }

    public static RechargeRecordAdapter getRecordAdapter(RechargeRecordActivity activity){
        return activity.recordAdapter;
    }

    public static int getLastPageIndex(RechargeRecordActivity activity){
        return activity.lastPageIndex;
    }

    public static Handler getHandler(RechargeRecordActivity activity){
        return activity.handler;
    }

    public static void showFooter(RechargeRecordActivity activity){
        activity.showFooter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_record);
        initTitleBar(R.id.topbar, R.string.recharge_record_title, true);
        httpTool = MainApplication.getInstance().createHttpTool("RechargeRecordActivity");

        // Inflated without a parent view, so it gets its layout parameters only when the list adds
        // it as a footer.
        footerView = getLayoutInflater().inflate(R.layout.layout_footer, null);

        recordListView = (ListView)findViewById(R.id.listview);
        // Added before setAdapter, as ListView requires on older platform versions.
        recordListView.addFooterView(footerView);
        recordAdapter = new RechargeRecordAdapter(this);
        recordListView.setAdapter(recordAdapter);
        recordListView.setOnScrollListener(scrollListener);
        recordListView.setSelection(recordListView.getBottom());

        ((TextView)findViewById(R.id.charge_vip_text)).setOnClickListener(new RechargeRecordVipClickListener(this));

        linkText = (TextView)findViewById(R.id.link_text);
        linkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        linkText.setOnClickListener(new RechargeRecordLinkClickListener(this));

        emptyView = (EmptyView)findViewById(R.id.empty_view);
        emptyView.setState(LoadState.Loading);
        emptyView.setOnRefreshListener(new RechargeRecordRefreshListener(this));
        // loadPage takes the offset as an argument rather than reading the field, so the field is
        // set first and then passed in.
        offset = 0;
        lastPageIndex = 0;
        loadPage(offset);
    }

    private void showLoadFailure(String msg) {
        // Logs the message with a fixed prefix, then puts the empty view into its failed state
        // with a network-failure image and an apology text.
        AppLogger.error("RechargeRecordActivity", "充值记录加载失败：" + msg);
        emptyView.setState(LoadState.Failed);
        emptyView.setTipImage(R.drawable.image_net_failed);
        emptyView.setTipText("抱歉，充值记录加载失败");
    }

    // Requests one page of 10 records starting at the given offset
    private void loadPage(int offset) {
        // Example: offset 20 asks for records 20 through 29, and the callback is built with 20 as
        // well.
        new OrderApiClient(httpTool).getRechargeRecord(offset, 10, new RechargeRecordResponseCallback(this, offset));
    }

    private void showFooter() {
        footerView.setVisibility(View.VISIBLE);
        // Restores the zero padding that hideFooter replaced with a negative value.
        footerView.setPadding(0, 0, 0, 0);
    }

    private void hideFooter() {
        footerView.setVisibility(View.GONE);
        // A negative top padding equal to the footer's height pulls it out of view; before the
        // first layout getHeight returns 0, so only the GONE visibility has an effect then.
        footerView.setPadding(0, -footerView.getHeight(), 0, 0);
    }

    /**
     * Off the gateway, only a dialog appears. On it, an online account opens
     * RechargeTargetActivity. Otherwise the login screen opens with a toast saying that login is
     * required before recharging.
     */
    public void onChargeVIP(View v) {
        if (!GatewayManager2.getInstance().isLoggedIn())
            DialogUtils.showDialog(this, null, getString(R.string.not_on_gw_dialog_message));
        else {
            Intent intent = null;
            if (AccountManager.getInstance().isOnline()) {
                intent = new Intent(this, RechargeTargetActivity.class);
            } else {
                intent = new Intent(this, LoginActivity.class);
                ToastUtil.showToast(this, "登录后才能进行充值");
            }
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RechargeRecordActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RechargeRecordActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request issued through this screen's named client.
        if (httpTool != null)
            httpTool.cancelAllRequest();
    }
}
