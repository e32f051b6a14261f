package com.zentetix.wificlient.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.caltenex.wifi.account.client.model.AppTask;
import com.caltenex.wifi.account.client.model.ConnectionInfo;
import com.caltenex.wifi.account.client.model.WifiPlan;
import com.caltenex.wifi.account.client.service.impl.DefaultAdminClient;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.base.AccountManager.AccountManagerResult;
import com.zentetix.wificlient.base.AccountManager.AddressInfo;
import com.zentetix.wificlient.base.AccountManager.GetCreditLogResult;
import com.zentetix.wificlient.base.AccountManager.GetWifiDurationResult;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.AccountApi;
import stubserver.PaymentApi;
import stubserver.StubServer;
import testsupport.Background;
import unnamed.AccountListener;
import unnamed.AesUtil;
import unnamed.HttpClientProvider;
import unnamed.ApiConfig;

@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {

    private StubServer stub;
    private AccountManager accounts;
    private final List<String> events = new CopyOnWriteArrayList<String>();
    private AccountListener listener;

    @Before
    public void setUp() throws Exception {
        stub = StubServer.start();
        // the application's start runs the auto login on its executor; let it end first
        ThreadPoolExecutor start = (ThreadPoolExecutor) MainApplication.getInstance().getExecutor();
        Background.idleUntil(() -> start.getActiveCount() == 0, 60000);
        // a fresh AccountManager for this test's application (Robolectric keeps statics between tests)
        Field instance = AccountManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        accounts = AccountManager.getInstance();
        listener = (AccountListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AccountListener.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? (Object) (proxy == args[0])
                                : method.getName().equals("hashCode") ? (Object) 0 : "listener";
                    }
                    return events.add(method.getName() + (args == null ? "" : Arrays.toString(args))) ? null : null;
                });
        accounts.addListener(listener);
    }

    @After
    public void tearDown() throws Exception {
        accounts.removeListener(listener);
        if (accounts.isOnline()) {
            result(l -> accounts.logout(l));
        }
    }

    private interface Call {
        @SuppressWarnings("rawtypes")
        void run(AccountManager.OnRequestFinishListener listener);
    }

    /** Runs an AccountManager call off the main thread and gives what it reported. */
    @SuppressWarnings("unchecked")
    private <T> T run(Call call) throws Exception {
        return Background.call(() -> {
            AtomicReference<Object> result = new AtomicReference<Object>();
            call.run(result::set);
            return (T) result.get();
        });
    }

    private AccountManagerResult result(Call call) throws Exception {
        return run(call);
    }

    private AccountManagerResult login(String account, String password) throws Exception {
        return result(l -> accounts.login(account, password, l));
    }

    @Test
    public void loginRestoresTheProfileAndAWrongPasswordIsRefused() throws Exception {
        AccountApi.User user = AccountApi.addUser("13800000001", "secret", "Ann");

        AccountManagerResult refused = login("13800000001", "wrong");
        assertFalse(refused.successStatus);
        assertEquals("wrong user name or password", refused.message);

        assertTrue(login("13800000001", "secret").successStatus);
        assertTrue(accounts.isOnline());
        assertEquals(user.id, accounts.getUid());
        assertEquals("Ann", accounts.getDisplayName());
        assertEquals("M" + user.id, accounts.getMnemonic());
        assertTrue(events.contains("onLoginNameChanged[Ann]"));
        // the password is kept encrypted and comes back with the account's key
        String saved = MainApplication.getInstance().getPreferences().getString(ApiConfig.KEY_PASSWORD, null);
        assertEquals("secret", AesUtil.decrypt("13800000001AES", saved));
    }

    @Test
    public void registerWithAnSmsCodeThenLogIn() throws Exception {
        String phone = "13800000002";
        run(l -> accounts.requireIdentityCode(phone, l));
        String code = AccountApi.icodes.get(phone);

        assertFalse(result(l -> accounts.register(phone, "pw1", "0", l)).successStatus);
        assertTrue(result(l -> accounts.register(phone, "pw1", code, l)).successStatus);
        assertTrue(login(phone, "pw1").successStatus);
        assertEquals(Arrays.asList("reg_account", "first_login"), AccountApi.byName(phone).usage);

        run(l -> accounts.requireIdentityCode(phone, l));
        String resetCode = AccountApi.icodes.get(phone);
        run(l -> accounts.resetPassword(phone, "pw2", resetCode, l));
        assertFalse(login(phone, "pw1").successStatus);
        assertTrue(login(phone, "pw2").successStatus);
    }

    @Test
    public void signInAddsCreditOnceADayAndTheScoreLoopReportsIt() throws Exception {
        AccountApi.User user = AccountApi.addUser("13800000003", "pw", null);
        user.credit = 5;
        login("13800000003", "pw");

        AccountManagerResult signed = result(l -> accounts.userSign(user.id, null, l));
        assertEquals("签到成功+10积分", signed.message);
        assertFalse(result(l -> accounts.userSign(user.id, null, l)).successStatus);
        assertEquals(15, user.credit);
        assertTrue(accounts.isSigned());

        GetCreditLogResult log = run(l -> accounts.getCreditLog(user.id, 1, 10, l));
        assertEquals(1, log.info.size());
        assertEquals(10, log.info.get(0).delta);

        user.credit = 40;
        accounts.startScoreRefresh();
        Background.idleUntil(() -> events.contains("onScoreChanged[40]"), 60000);
        assertEquals(40, accounts.getScore());
    }

    @Test
    public void anInvalidTokenIsReportedAndAutoLoginLogsInAgain() throws Exception {
        AccountApi.User user = AccountApi.addUser("13800000004", "pw", "Dan");
        login("13800000004", "pw");
        String oldToken = accounts.getToken();
        AccountApi.tokens.remove(oldToken);
        // the token check loop tells the listeners first
        accounts.setOnline();
        Background.idleUntil(() -> events.contains("onTokenExpired[6002]"), 60000);
        assertTrue(events.contains("onTokenExpired[6002]"));

        Background.call(() -> {
            accounts.autoLogin();
            return null;
        });
        assertNotNull(stub.last("/v2/oauth2/token/check/trusted"));
        assertTrue(accounts.isOnline());
        assertFalse(oldToken.equals(accounts.getToken()));
        assertEquals(Long.valueOf(user.id), AccountApi.tokens.get(accounts.getToken()));
    }

    @Test
    public void logoutEndsTheTokenAndTellsTheListeners() throws Exception {
        AccountApi.addUser("13800000005", "pw", null);
        login("13800000005", "pw");
        String token = accounts.getToken();

        assertTrue(result(l -> accounts.logout(l)).successStatus);
        assertNull(AccountApi.tokens.get(token));
        assertFalse(accounts.isOnline());
        assertTrue(events.contains("onLogout"));
        // the password is forgotten, so the next start logs no one in
        assertNull(MainApplication.getInstance().getPreferences().getString(ApiConfig.KEY_PASSWORD, null));
    }

    @Test
    public void eachProfileEditReachesTheServer() throws Exception {
        AccountApi.User user = AccountApi.addUser("13800000006", "pw", "Eve");
        login("13800000006", "pw");
        long uid = user.id;

        result(l -> accounts.updateNickname(uid, "Eva", l));
        result(l -> accounts.updateGender(uid, (byte) 2, l));
        result(l -> accounts.updateAvatar(uid, "http://img.example/a.png", l));
        assertEquals("Eva", user.nickname);
        assertEquals(2, user.gender);
        assertEquals("http://img.example/a.png", accounts.getAvatar());

        run(l -> accounts.requireIdentityCode("13900000006", l));
        String code = AccountApi.icodes.get("13900000006");
        assertTrue(result(l -> accounts.bindPhone(uid, "13900000006", code, l)).successStatus);
        assertEquals("13900000006", user.phone);
        assertTrue(result(l -> accounts.unbindPhone(uid, code, l)).successStatus);
        assertNull(user.phone);

        AddressInfo address = new AddressInfo();
        address.name = "Eva";
        address.address = "1 Road";
        address.postal = "100000";
        address.contact = "13800000006";
        result(l -> accounts.modifyAddress(uid, address, false, l));
        address.address = "2 Road";
        result(l -> accounts.modifyAddress(uid, address, true, l));
        assertEquals(1, user.addresses.size());
        assertEquals("2 Road", user.addresses.get(0).get("address"));
    }

    @Test
    public void theAccessTimeCountdownWarnsWhenLittleTimeIsLeft() throws Exception {
        AccountApi.User user = AccountApi.addUser("13800000007", "pw", null);
        user.deadline = System.currentTimeMillis() + 5 * 60 * 1000;
        login("13800000007", "pw");

        Background.idleUntil(() -> accounts.getAccessLeftTimeMs() > 0, 60000);
        assertTrue(accounts.getAccessLeftTimeMs() <= 5 * 60 * 1000);
        NotificationManager notifications = (NotificationManager) MainApplication.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Background.idleUntil(() -> shadowOf(notifications).size() == 1, 60000);
        assertNotNull(shadowOf(notifications).getNotification(ApiConfig.ACCESS_TIME_NOTIFICATION_ID));
    }

    @Test
    public void anAutomaticPlanGivesItsTimeForItsScoreOnceNoTimeIsLeft() throws Exception {
        AccountApi.User user = AccountApi.addUser("13800000010", "pw", null);
        AccountApi.changeCredit(user, 150, "test");
        PaymentApi.Plan plan = PaymentApi.addPlan("PUBLIC", "1天", 200, 100, 1, 0);
        PaymentApi.userPlans.put(user.id, plan.wifi_plan_id);
        login("13800000010", "pw");

        // the access timer's deadline lookup has the server apply the plan
        Background.idleUntil(() -> accounts.getAccessLeftTimeMs() > 0, 60000);
        assertTrue(accounts.getAccessLeftTimeMs() > (plan.duration - 60) * 1000);
        assertEquals(50, user.credit);
        // once that time is used up, a score short of the plan is refused with the plan's error
        user.deadline = System.currentTimeMillis() - 1;
        assertEquals(-1L, (long) Background.call(() -> accounts.getUserDeadline()));
        assertEquals(50, user.credit);
    }

    @Test
    public void theAppAndAdminClientsCalls() throws Exception {
        AccountApi.User user = AccountApi.addUser("13800000008", "pw", null);
        user.deadline = System.currentTimeMillis() + 3600 * 1000;
        login("13800000008", "pw");

        run(l -> accounts.reportUsage(user.id, "share", l));
        assertEquals(Arrays.asList("share"), user.usage);
        GetWifiDurationResult duration = run(l -> accounts.getWifiDuration(user.id, l));
        assertTrue(Integer.parseInt(duration.wifi_auth_duration) > 3500);
        long now = System.currentTimeMillis();
        assertTrue(Math.abs(Background.call(() -> accounts.getServerTime()) - now) < 10000);

        ConnectionInfo connection = new ConnectionInfo();
        connection.setServerUrl(ApiConfig.SERVER_URL);
        connection.setClientId(1L);
        connection.setClientSecret("YOUR_CLIENT_SECRET");
        DefaultAdminClient admin = new DefaultAdminClient(connection, HttpClientProvider.getInstance());
        AppTask task = new AppTask();
        task.setWebserverTaskId("task1");
        task.setName("install");
        task.setAmount(20);
        assertEquals(0, Background.call(() -> admin.addAppTask(task)).getInt("errcode"));
        assertEquals("20", AccountApi.tasks.get("task1").get("amount"));
        WifiPlan plan = new WifiPlan();
        plan.setName("1 hour");
        plan.setCreditDefinitionId(1L);
        plan.setCredits(100);
        plan.setDuration(60);
        plan.setAutoRenewable(true);
        String planId = Background.call(() -> admin.addWifiPlan(plan, 1)).getString("id");
        plan.setCredits(80);
        Background.call(() -> admin.updateWifiPlan(planId, plan, 1));
        assertEquals("80", AccountApi.plans.get(planId).get("credits"));
        assertEquals(0, Background.call(() -> admin.deleteAppTask("task1")).getInt("errcode"));
        assertNull(AccountApi.tasks.get("task1"));

        // a request signed with another secret is refused
        connection.setClientSecret("another secret");
        assertEquals(6, Background.call(() -> admin.deleteWifiPlan(planId)).getInt("errcode"));
    }
}
