package com.zentetix.wificlient.exchangetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.LoginActivity;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.exchangetime.money.PaymentMethodActivity;
import com.zentetix.wificlient.exchangetime.money.PaymentRemindActivity;
import com.zentetix.wificlient.exchangetime.money.PaymentResultActivity;
import com.zentetix.wificlient.exchangetime.money.RechargeInputIdActivity;
import com.zentetix.wificlient.exchangetime.money.RechargePlanActivity;
import com.zentetix.wificlient.exchangetime.money.RechargeRecordActivity;
import com.zentetix.wificlient.exchangetime.money.RechargeTargetActivity;
import com.zentetix.wificlient.exchangetime.score.ExchangeTimeSettingActivity;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountApi;
import stubserver.GatewayApi;
import stubserver.PaymentApi;
import stubserver.StubServer;
import testsupport.Background;
import testsupport.Wait;
import testsupport.Wifi;
import unnamed.GatewayManager2;
import unnamed.OrderApiClient;
import unnamed.ResultCallback;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    private StubServer stub;
    private AccountApi.User user;
    private String mnemonic;

    @Before
    public void setUp() throws Exception {
        stub = StubServer.start();
        ThreadPoolExecutor start = (ThreadPoolExecutor) MainApplication.getInstance().getExecutor();
        Background.idleUntil(() -> start.getActiveCount() == 0, 60000);
        // fresh singletons for this test's application (Robolectric keeps statics between tests)
        resetSingletons();
        String phone = "1390000" + (1000 + AccountApi.users.size());
        user = AccountApi.addUser(phone, "pw", "nick");
        Background.call(() -> { AccountManager.getInstance().login(phone, "pw", null); return null; });
        mnemonic = AccountManager.getInstance().getMnemonic();
        PaymentApi.plans.remove("PUBLIC");
    }

    @After
    public void tearDown() throws Exception {
        AccountManager.getInstance().stopAccessTimer(); // logout leaves it running
        if (AccountManager.getInstance().isOnline()) {
            Background.call(() -> { AccountManager.getInstance().logout(null); return null; });
        }
        resetSingletons();
    }

    private static void resetSingletons() throws Exception {
        for (Class<?> type : new Class<?>[] {AccountManager.class, GatewayManager2.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void grantGatewayAccess(boolean granted) throws Exception {
        Field access = GatewayManager2.class.getDeclaredField("accessGranted");
        access.setAccessible(true);
        access.set(GatewayManager2.getInstance(), granted);
    }

    private RechargePlanActivity plans() throws Exception {
        PaymentApi.addPlan("PUBLIC", "30天", 3000, 2500, 2, 0);
        PaymentApi.addPlan("PUBLIC", "1天", 200, 100, 1, 3);
        RechargeTargetActivity target = Robolectric.setupActivity(RechargeTargetActivity.class);
        target.findViewById(R.id.first_option_layout).performClick();
        RechargePlanActivity plans = next(target, RechargePlanActivity.class);
        Wait.until(() -> ((AdapterView<?>) plans.findViewById(R.id.plan_gridview)).getCount() == 2);
        return plans;
    }

    @Test
    public void recordsListTheStubsOrdersOfTheAccountPageByPage() throws Exception {
        Map<String, Object> mine = PaymentApi.addOrder(mnemonic, mnemonic, "30天", 2500, 1);
        PaymentApi.addOrder("M1", mnemonic, "1天", 100, 2);
        PaymentApi.addOrder(mnemonic, mnemonic, "1天", 100, 0); // unpaid: not listed
        for (int i = 0; i < 9; i++) {
            PaymentApi.addOrder(mnemonic, mnemonic, "1天", 100, 1);
        }
        ActivityController<RechargeRecordActivity> screen = Robolectric.buildActivity(RechargeRecordActivity.class).setup();
        RechargeRecordActivity records = screen.get();
        ListView list = (ListView) records.findViewById(R.id.listview);
        Wait.until(() -> list.getAdapter().getCount() == 10 + 1); // the footer is a row too
        Field scroll = RechargeRecordActivity.class.getDeclaredField("scrollListener");
        scroll.setAccessible(true);
        AbsListView.OnScrollListener pager = (AbsListView.OnScrollListener) scroll.get(records);
        pager.onScroll(list, 5, 6, 11);
        pager.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        Wait.until(() -> list.getAdapter().getCount() == 11 + 1);
        assertEquals("10", stub.last("/payment-server/findUserOrderList.htm").param("start"));
        View row = list.getAdapter().getView(10, null, list);
        assertEquals(mine.get("order_id"), ((TextView) row.findViewById(R.id.order_id)).getText().toString());
        assertEquals(records.getString(R.string.status_success), ((TextView) row.findViewById(R.id.status)).getText().toString());
        assertEquals("M1 为我充值", ((TextView) list.getAdapter().getView(9, null, list).findViewById(R.id.target_info)).getText().toString());

        // leaving the screen leaves the application's own requests running
        CompletableFuture<String> held = new CompletableFuture<String>();
        stub.route("held.example", "/wait", request -> StubServer.Response.text(200, held.get()));
        String[] answer = {null};
        MainApplication.getInstance().getHttpTool().get("http://held.example/wait", new HttpTool.EmptyListener() {
            @Override
            public void onResponse(String response) {
                answer[0] = response;
            }
        });
        screen.pause().stop().destroy();
        held.complete("done");
        Wait.until(() -> "done".equals(answer[0]));
    }

    @Test
    public void chargeVipNeedsTheGatewayThenTheAccount() throws Exception {
        RechargeRecordActivity records = Robolectric.setupActivity(RechargeRecordActivity.class);
        records.findViewById(R.id.charge_vip_text).performClick();
        assertEquals(records.getString(R.string.not_on_gw_dialog_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(records).getNextStartedActivity());

        // joining a wifidog WiFi asks its gateway for access
        GatewayManager2.getInstance().addListener(AccountManager.getInstance().wifiAgentListener); // as the application does
        GatewayApi.gateways.put("10.0.0.1", new String[] {"wifidog", "g1"});
        GatewayApi.portalUsers.put("y", "c");
        Wifi.join(records, 0x0100000A); // 10.0.0.1
        Background.idleUntil(() -> GatewayManager2.getInstance().isLoggedIn(), 60000);
        assertTrue(GatewayApi.clients.contains("y"));
        records.findViewById(R.id.charge_vip_text).performClick();
        next(records, RechargeTargetActivity.class);
        Background.call(() -> { AccountManager.getInstance().logout(null); return null; });
        records.findViewById(R.id.charge_vip_text).performClick();
        next(records, LoginActivity.class);
        assertEquals("登录后才能进行充值", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void planGridShowsTheGatewaysPlansAndRechargeWaitsForTheBox() throws Exception {
        RechargePlanActivity plans = plans();
        AdapterView<?> grid = (AdapterView<?>) plans.findViewById(R.id.plan_gridview);
        TextView first = (TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.plan_name);
        assertEquals("1天", first.getText().toString()); // sorted by order
        assertEquals(String.valueOf(user.id), stub.last("/v2/wifi/plan/gw_id/PUBLIC").param("user_id"));
        assertFalse(plans.findViewById(R.id.recharge_button).isEnabled());

        grid.getAdapter().getView(1, null, grid).findViewById(R.id.plan_container).performClick();
        ((CheckBox) plans.findViewById(R.id.checkbox)).setChecked(true);
        assertTrue(plans.findViewById(R.id.recharge_button).isEnabled());
        plans.findViewById(R.id.recharge_button).performClick();
        PaymentRemindActivity remind = next(plans, PaymentRemindActivity.class);
        assertEquals("将为账号 " + mnemonic + " 充值：30天",
                ((TextView) remind.findViewById(R.id.remind_text)).getText().toString());
    }

    @Test
    public void payingGeneratesAnOrderThatTheStandInLeavesUnpaid() throws Exception {
        RechargePlanActivity plans = plans();
        ((CheckBox) plans.findViewById(R.id.checkbox)).setChecked(true);
        plans.findViewById(R.id.recharge_button).performClick();
        PaymentRemindActivity remind = next(plans, PaymentRemindActivity.class);
        remind.findViewById(R.id.continue_button).performClick();
        PaymentMethodActivity pay = next(remind, PaymentMethodActivity.class);
        int before = PaymentApi.orders.size();
        pay.findViewById(R.id.pay_button).performClick();
        Wait.until(() -> pay.getString(R.string.aliplay_canceled).equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> order = PaymentApi.orders.get(before);
        assertEquals(0, order.get("order_status"));
        assertEquals(100, order.get("order_price"));
        assertTrue(pay.findViewById(R.id.pay_button).isEnabled());
        assertFalse(plans.isFinishing());
    }

    @Test
    public void anotherAccountsIdIsCheckedWithTheServer() throws Exception {
        RechargeTargetActivity target = Robolectric.setupActivity(RechargeTargetActivity.class);
        target.findViewById(R.id.second_option_layout).performClick();
        RechargeInputIdActivity input = next(target, RechargeInputIdActivity.class);
        EditText id = (EditText) input.findViewById(R.id.id_input);
        id.setText("M999999");
        input.findViewById(R.id.submit_button).performClick();
        Wait.until(() -> "账号不存在：no such user".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(input).getNextStartedActivity());

        AccountApi.User other = AccountApi.addUser("1370000" + AccountApi.users.size(), "pw", "other");
        id.setText("M" + other.id);
        input.findViewById(R.id.submit_button).performClick();
        Wait.until(() -> input.isFinishing());
        RechargePlanActivity plans = next(input, RechargePlanActivity.class);
        assertTrue(RechargePlanActivity.isGifting(plans));
    }

    @Test
    public void automaticPlanIsSetReadAndCleared() throws Exception {
        grantGatewayAccess(true); // else a set plan asks the gateway for access, which has none here
        RechargePlanActivity plans = plans();
        plans.findViewById(R.id.exchange_setting_text).performClick();
        ExchangeTimeSettingActivity setting = next(plans, ExchangeTimeSettingActivity.class);
        ListView list = (ListView) setting.findViewById(R.id.listview);
        // no plan yet (8003): "不自动兑换" is ticked; the plan with a daily limit is left out
        Wait.until(() -> ExchangeTimeSettingActivity.getPlanAdapter(setting).getSelectedPlanId() == -1);
        assertEquals(2, list.getAdapter().getCount());

        list.performItemClick(null, 1, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        long planId = PaymentApi.plans.get("PUBLIC").get(0).wifi_plan_id;
        Wait.until(() -> ExchangeTimeSettingActivity.getPlanAdapter(setting).getSelectedPlanId() == planId);
        assertEquals(Long.valueOf(planId), PaymentApi.userPlans.get(user.id));
        assertEquals("设置自动兑换成功！", ShadowToast.getTextOfLatestToast());

        // a refused close says so and keeps the plan
        String token = AccountManager.getInstance().getToken();
        Long owner = AccountApi.tokens.remove(token);
        list.performItemClick(null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> "关闭自动兑换失败:access token invalid".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(planId, ExchangeTimeSettingActivity.getPlanAdapter(setting).getSelectedPlanId());

        AccountApi.tokens.put(token, owner);
        list.performItemClick(null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> ExchangeTimeSettingActivity.getPlanAdapter(setting).getSelectedPlanId() == -1);
        assertNull(PaymentApi.userPlans.get(user.id));
        assertEquals("DELETE", stub.last("/v2/wifi/plan/user/" + user.id).method);
    }

    @Test
    public void paymentResultShowsTheOrderTheServerFinds() throws Exception {
        Map<String, Object> order = PaymentApi.addOrder(mnemonic, mnemonic, "30天", 2500, 1);
        Intent intent = new Intent().putExtra("plan_name", "30天").putExtra("unique_order", (String) order.get("order_id"));
        PaymentResultActivity result = Robolectric.buildActivity(PaymentResultActivity.class, intent).setup().get();
        TextView status = (TextView) result.findViewById(R.id.status);
        Wait.until(() -> result.getString(R.string.status_success).equals(status.getText().toString()));
        assertEquals(order.get("order_id"), stub.last("/payment-server/findOrderByNo.htm").param("unique_order"));
    }

    @Test
    public void aPaidAnswerWhoseSignatureCannotBeVerifiedIsNotTakenAsPaid() throws Exception {
        RechargePlanActivity plans = plans();
        ((CheckBox) plans.findViewById(R.id.checkbox)).setChecked(true);
        plans.findViewById(R.id.recharge_button).performClick();
        PaymentRemindActivity remind = next(plans, PaymentRemindActivity.class);
        remind.findViewById(R.id.continue_button).performClick();
        PaymentMethodActivity pay = next(remind, PaymentMethodActivity.class);
        PaymentMethodActivity.getHandler(pay).obtainMessage(4097, "resultStatus={9000};memo={};result={partner=\"p\"&out_trade_no=\"O1\"&sign_type=\"RSA\"&sign=\"c2lnbg==\"}").sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pay.getString(R.string.aliplay_validate_failed),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());
    }

    private static String[] result(Consumer<ResultCallback> call) throws Exception {
        CompletableFuture<String[]> done = new CompletableFuture<String[]>();
        call.accept((success, msg, data) -> done.complete(new String[] {String.valueOf(success), msg, String.valueOf(data)}));
        Background.idleUntil(done::isDone, 60000); // the account client's replies come through the main looper
        return done.get(0, TimeUnit.SECONDS);
    }

    @Test
    public void planTasksExchangeScoreForWifiTime() throws Exception {
        OrderApiClient client = new OrderApiClient(MainApplication.getInstance().getHttpTool());
        PaymentApi.Plan plan = PaymentApi.addPlan("PUBLIC", "1天", 200, 100, 1, 0);
        assertTrue(result(cb -> client.getGwPlan(cb))[2].contains("\"wifi_plan_id\":" + plan.wifi_plan_id));
        assertEquals("1", stub.last("/v2/wifi/plan/gw_id/PUBLIC").param("credit_definition_id"));

        // the task hands its two ids on swapped, as saveUserPlan's caller does
        String[] poor = result(cb -> client.planExchange(plan.wifi_gw_plan_id, plan.wifi_plan_id, cb));
        assertEquals("false credit not enough", poor[0] + " " + poor[1]);
        AccountApi.changeCredit(user, 150, "test");
        assertEquals("true", result(cb -> client.planExchange(plan.wifi_gw_plan_id, plan.wifi_plan_id, cb))[0]);
        assertEquals(50, user.credit);
        assertTrue(result(cb -> client.getUserDeadline(user.id, cb))[2].contains("deadline"));
        assertTrue(result(cb -> client.getUserPublicInfo(user.id, cb))[2].contains(mnemonic));
    }

    @Test
    public void targetChooserSharesTheAccountIdOverWifiAndOpensTheRecords() throws Exception {
        RechargeTargetActivity target = Robolectric.setupActivity(RechargeTargetActivity.class);
        target.findViewById(R.id.third_option_layout).performClick();
        assertEquals(target.getString(R.string.connect_failed),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        ConnectivityManager cm = (ConnectivityManager) target.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, true));
        target.findViewById(R.id.third_option_layout).performClick();
        Intent share = shadowOf(target).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(target.getString(R.string.share_content, "nick", mnemonic), share.getStringExtra(Intent.EXTRA_TEXT));
        target.findViewById(R.id.submit_text).performClick();
        next(target, RechargeRecordActivity.class);
    }
}
