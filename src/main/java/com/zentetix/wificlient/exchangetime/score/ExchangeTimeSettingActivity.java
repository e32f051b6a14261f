/*
 * Lets the user choose which plan, if any, is exchanged automatically. The plan list arrives
 * serialized in the intent extra "data". onCreate removes limited plans, puts a "no automatic
 * exchange" entry with id -1 first, and queries the user's current plan while a progress dialog
 * shows. Results reach the screen through PlanQueryCallback, CloseExchangeCallback and
 * SettingHandler, which use the static accessors and the public show and dismiss methods. One
 * ProgressDialog is reused for every request.
 */
package com.zentetix.wificlient.exchangetime.score;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.BaseActivity;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.exchangetime.ExchangeData;
import com.umeng.analytics.MobclickAgent;

import java.util.Iterator;

import unnamed.CloseExchangeCallback;
import unnamed.OrderApiClient;
import unnamed.PlanAdapter2;
import unnamed.PlanItemClickListener2;
import unnamed.PlanQueryCallback;
import unnamed.SettingHandler;
import unnamed.ToastUtil;

public class ExchangeTimeSettingActivity extends BaseActivity {
    /**
     * Simple class name, passed as the HTTP client's name.
     */
    private final String tag = this.getClass().getSimpleName();
    private final int statusOne = 1;
    private final int statusTwo = 2;
    private final int statusThree = 3;
    private final int statusFour = 4;
    private final int statusFive = 5;
    private final int statusSix = 6;
    private ProgressDialog progressDialog;
    private ListView planListView;
    private PlanAdapter2 planAdapter;
    private HttpTool httpTool;
    /**
     * Replaced in onCreate by the intent extra, which may be null.
     */
    private ExchangeData.ExchangePlanList planList = new ExchangeData.ExchangePlanList();

    private AdapterView.OnItemClickListener itemClickListener = new PlanItemClickListener2(this);

    private Handler handler = new SettingHandler(this);

    public static Handler getHandler(ExchangeTimeSettingActivity activity){
        return activity.handler;
    }

    public static ExchangeData.ExchangePlanList getPlanList(ExchangeTimeSettingActivity activity){
        return activity.planList;
    }

    public static PlanAdapter2 getPlanAdapter(ExchangeTimeSettingActivity activity){
        return activity.planAdapter;
    }

    public static void disableAutoExchange(ExchangeTimeSettingActivity activity){
        activity.disableAutoExchange();
    }

    public static HttpTool getHttpTool(ExchangeTimeSettingActivity activity){
        return activity.httpTool;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_setting);
        initTitleBar(R.id.topbar, R.string.exchange_time_setting, true);
        httpTool = MainApplication.getInstance().createHttpTool(tag);

        planListView = (ListView)findViewById(R.id.listview);
        planAdapter = new PlanAdapter2(this);
        planListView.setAdapter(planAdapter);
        planListView.setOnItemClickListener(itemClickListener);

        planList = (ExchangeData.ExchangePlanList)getIntent().getSerializableExtra("data");
        if (planList != null) {
            // Drop plans that have a daily exchange limit
            Iterator<ExchangeData.ExchangePlanList.PlanItem> iterator = planList.plans.iterator();
            while (iterator.hasNext()) {
                ExchangeData.ExchangePlanList.PlanItem item = iterator.next();
                // Example: limits 0, 3 and 0 keep the first and third plans; only a positive value
                // removes a plan.
                if (item.daily_exchange_limit > 0)
                    iterator.remove();
            }
        }

        if (planList != null && planList.plans.size() != 0) {
            // Leading entry that turns automatic exchange off
            ExchangeData.ExchangePlanList.PlanItem item = new ExchangeData.ExchangePlanList.PlanItem();
            item.name = "不自动兑换";
            // Same id that showLoadSettingsError passes to setSelectedPlanId.
            item.wifi_plan_id = -1l;
            planList.plans.add(0, item);
        } else {
            // Reached when the extra is missing or no plan without a daily limit remains; shows a
            // "data error" toast and closes the screen.
            ToastUtil.showToast(this, "数据错误！");
            finish();
        }

        loadPlanData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (httpTool != null)
            httpTool.cancelAllRequest();
        // Dismisses any dialog still showing as the activity goes away.
        dismissProgress();
    }

    private void loadPlanData() {
        showProgress("正在加载数据");
        new OrderApiClient(httpTool).getUserPlan(new PlanQueryCallback(this));
    }

    private void disableAutoExchange() {
        showProgress("正在关闭自动兑换");
        new OrderApiClient(httpTool).deleteUserPlan(new CloseExchangeCallback(this));
    }

    public void showLoadSettingsError(String code) {
        // When the code equals the app's error message stored under key 8003, the -1 entry is
        // selected and no toast appears; any other code goes to a toast.
        if (code != null && code.equals(MainApplication.getInstance().getErrorMessages().get(8003))) {
            planAdapter.setSelectedPlanId(-1L);
        } else {
            // "network_error" is shown as a network-error text; a null code is concatenated as the
            // text "null".
            ToastUtil.showToast(this, "加载用户设置失败:" + (code != null && code.equals("network_error") ? "网络错误" : code));
        }
    }

    public void showSetAutoExchangeError(String code) {
        ToastUtil.showToast(this, "设置自动兑换失败:" + (code != null && code.equals("network_error") ? "网络错误" : code));
    }

    public void showCloseAutoExchangeError(String code) {
        ToastUtil.showToast(this, "关闭自动兑换失败:" + (code != null && code.equals("network_error") ? "网络错误" : code));
    }

    public void showProgress(String title) {
        // Created on first use and then reused, so later calls only change the message of the one
        // dialog and show it again.
        if (progressDialog == null) {
            progressDialog = ToastUtil.createProgressDialog(this);
        }
        progressDialog.setMessage(title);
        progressDialog.show();
    }

    public void dismissProgress() {
        // Does nothing if showProgress was never called.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ExchangeTimeSettingActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ExchangeTimeSettingActivity");
        MobclickAgent.onPause(this);
    }
}
