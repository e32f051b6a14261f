/*
 * Shows the recharge plans for the current gateway in a grid and lets the user pick one and pay.
 * The payment is for the signed-in account or, when the "mnemonic" extra names a different
 * account, for that one. onCreate builds the views, attaches listener objects that each receive
 * this activity, and calls loadPlans. The response callback and the message handler then read and
 * write the private state through the static accessors below. The empty view shows the loading
 * state until the response arrives, and pending HTTP requests are cancelled in onDestroy.
 */
package com.zentetix.wificlient.exchangetime.money;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.BaseActivity;
import com.zentetix.wificlient.EmptyView;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.exchangetime.ExchangeData;
import com.zentetix.wificlient.widget.MyGridView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.ExchangeSettingClickListener;
import unnamed.GatewayManager2;
import unnamed.LoadState;
import unnamed.OrderApiClient;
import unnamed.PaymentRemindClickListener;
import unnamed.PlanAdapter;
import unnamed.RechargePlanCheckListener;
import unnamed.RechargePlanHandler;
import unnamed.RechargePlanLinkClickListener;
import unnamed.RechargePlanRefreshListener;
import unnamed.RechargePlanResponseCallback;

public class RechargePlanActivity extends BaseActivity {
    private MyGridView planGridView;
    private Button rechargeButton;
    private PlanAdapter planAdapter;
    private TextView linkText;
    private CheckBox checkBox;
    private EmptyView emptyView;

    private List<ExchangeData.ExchangePlanList.PlanItem> planItems;
    private int selectedPosition;
    private String mnemonic;
    private boolean isGifting;
    private ExchangeData.ExchangePlanList planList;
    private HttpTool httpTool;
    public static RechargePlanActivity instance;

    /**
     * Built during field initialization, so it exists before onCreate runs; other classes reach it
     * only through getHandler.
     */
    private Handler handler = new RechargePlanHandler(this);

    /**
     * Like every static setter here, stores the value on the given activity and returns that same
     * value, giving outside classes access to a private field.
     */
    public static int setSelectedPosition(RechargePlanActivity activity, int selectedPosition){
        activity.selectedPosition = selectedPosition;
        return selectedPosition;
    }

    public static EmptyView getEmptyView(RechargePlanActivity activity){
        return activity.emptyView;
    }

    public static ExchangeData.ExchangePlanList setPlanList(RechargePlanActivity activity, ExchangeData.ExchangePlanList planList){
        activity.planList = planList;
        return planList;
    }

    public static List setPlanItems(RechargePlanActivity activity, List planItems){
        activity.planItems = planItems;
        return planItems;
    }

    public static PlanAdapter getPlanAdapter(RechargePlanActivity activity){
        return activity.planAdapter;
    }

    public static Button getRechargeButton(RechargePlanActivity activity){
        return activity.rechargeButton;
    }

    public static boolean isGifting(RechargePlanActivity activity){
        return activity.isGifting;
    }

    public static String getMnemonic(RechargePlanActivity activity){
        return activity.mnemonic;
    }

    public static List<ExchangeData.ExchangePlanList.PlanItem> getPlanItems(RechargePlanActivity activity){
        return activity.planItems;
    }

    public static int getSelectedPosition(RechargePlanActivity activity){
        return activity.selectedPosition;
    }

    /**
     * Only non-private path to loadPlans, so it is how code outside this class issues another plan
     * request.
     */
    public static void reloadPlans(RechargePlanActivity activity){
        activity.loadPlans();
    }

    public static ExchangeData.ExchangePlanList getPlanList(RechargePlanActivity activity){
        return activity.planList;
    }

    public static Handler getHandler(RechargePlanActivity activity){
        return activity.handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_plan);
        initTitleBar(R.id.topbar, R.string.recharge_plan_title, true);
        // Named client for this screen; onDestroy cancels every request made through it at once.
        httpTool = MainApplication.getInstance().createHttpTool("RechargePlanActivity");
        // Static reference to the most recently created instance until it is destroyed; a later launch replaces it.
        instance = this;
        // Example: with no extra the value is null, so isGifting is false; an extra equal to the
        // account's own mnemonic also gives false.
        mnemonic = getIntent().getStringExtra("mnemonic");
        // A mnemonic other than the current account's means recharging for someone else
        isGifting = !TextUtils.isEmpty(mnemonic) && !TextUtils.equals(mnemonic, AccountManager.getInstance().getMnemonic());

        // Gives getPlanList an object rather than null before setPlanList stores the response.
        planList = new ExchangeData.ExchangePlanList();

        checkBox = (CheckBox)findViewById(R.id.checkbox);
        rechargeButton = (Button)findViewById(R.id.recharge_button);
        planGridView = (MyGridView)findViewById(R.id.plan_gridview);
        planGridView.setFocusable(false);
        planGridView.setInScrollView(true);

        linkText = (TextView)findViewById(R.id.link_text);
        // setFlags replaces all existing paint flags, so anti-aliasing must be listed again next
        // to the underline.
        linkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        checkBox.setOnCheckedChangeListener(new RechargePlanCheckListener(this));
        linkText.setOnClickListener(new RechargePlanLinkClickListener(this));
        findViewById(R.id.exchange_setting_text).setOnClickListener(new ExchangeSettingClickListener(this));

        planAdapter = new PlanAdapter(this);
        planGridView.setAdapter(planAdapter);
        rechargeButton.setOnClickListener(new PaymentRemindClickListener(this));
        emptyView = (EmptyView)findViewById(R.id.empty_view);
        emptyView.setState(LoadState.Loading);
        emptyView.setOnRefreshListener(new RechargePlanRefreshListener(this));
        loadPlans();
    }

    private void loadPlans() {
        // Asks for the plans of the signed-in uid on the current gateway, with 0L as the third
        // argument; the answer arrives asynchronously in the callback, which holds this activity.
        new OrderApiClient(httpTool).getGwPlan(AccountManager.getInstance().getUid(), GatewayManager2.getInstance().getGatewayId(), 0L, new RechargePlanResponseCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (httpTool != null)
            httpTool.cancelAllRequest();
        // Clears the static reference only while it still points here, so an older screen
        // destroyed after a newer launch leaves the newer instance in place.
        if (instance == this)
            instance = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("RechargePlanActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RechargePlanActivity");
        MobclickAgent.onPause(this);
    }
}
