package com.zentetix.wificlient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;

import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.platformlogin.QQLogin;
import com.zentetix.wificlient.wxapi.WXEntryActivity;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountApi;
import stubserver.StubServer;
import testsupport.Background;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer stub;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        stub = StubServer.start();
        freshAccount();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // an account left online keeps its loops going into the next tests
        if (AccountManager.getInstance().isOnline()) {
            Background.call(() -> { AccountManager.getInstance().logout(null); return null; });
        }
    }

    /** Lets the application's auto login end, then makes a fresh AccountManager (statics outlive a test). */
    public static void freshAccount() throws Exception {
        ThreadPoolExecutor executor = (ThreadPoolExecutor) MainApplication.getInstance().getExecutor();
        Background.idleUntil(() -> executor.getActiveCount() == 0, 60000);
        Field instance = AccountManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private void login(String phone, String password) {
        ((EditText) activity.findViewById(R.id.edit_phone_num)).setText(phone);
        ((EditText) activity.findViewById(R.id.edit_password)).setText(password);
        activity.findViewById(R.id.login).performClick();
    }

    @Test
    public void theRightPasswordLogsInAndClosesTheScreen() throws Exception {
        AccountApi.addUser("13900000041", "secret", "Li");
        login("13900000041", "secret");
        Wait.until(activity::isFinishing);
        assertTrue(AccountManager.getInstance().isOnline());
        assertEquals("13900000041", stub.last("/v2/oauth2/login").param("username"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPasswordKeepsTheScreenAndSaysSo() throws Exception {
        AccountApi.addUser("13900000042", "secret", "Wang");
        login("13900000042", "wrong");
        Wait.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("登录失败"));
        assertFalse(activity.isFinishing());
        assertFalse(AccountManager.getInstance().isOnline());
    }

    @Test
    public void qqLoginAsksForQqThenLogsInThroughTheAccountServer() throws Exception {
        activity.findViewById(R.id.button_login_qq).performClick();
        Wait.until(() -> "需要先下载安装QQ！".equals(ShadowToast.getTextOfLatestToast()));

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(activity.getPackageManager()).installPackage(qq);
        activity.findViewById(R.id.button_login_qq).performClick();
        Wait.until(activity::isFinishing);
        StubServer.Request request = stub.last("/v2/oauth2/thirdparty_login");
        assertEquals("QQ", request.param("openid_type"));
        assertEquals(QQLogin.getInstance(activity).getOpenId(), request.param("openid"));
        assertTrue(AccountManager.getInstance().isThirdPartyAccount());
        assertTrue(AccountManager.getInstance().isOnline());
    }

    @Test
    public void weixinLoginTradesWeixinsCodeForATokenThenLogsIn() throws Exception {
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        shadowOf(activity.getPackageManager()).installPackage(weixin);
        activity.findViewById(R.id.button_login_weixin).performClick();
        // WeChat answers by starting the app's WXEntryActivity
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // a code that WeChat's server refuses is a failed login
        Robolectric.buildActivity(WXEntryActivity.class, new Intent(answer).putExtra("stand_in_code", "expired")).setup();
        Wait.until(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AccountManager.getInstance().isOnline());
        activity.findViewById(R.id.button_login_weixin).performClick();
        answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        Wait.until(activity::isFinishing);
        assertEquals("authorization_code", stub.last("/sns/oauth2/access_token").param("grant_type"));
        StubServer.Request request = stub.last("/v2/oauth2/thirdparty_login");
        assertEquals("WEIXIN", request.param("openid_type"));
        assertEquals(stub.last("/sns/userinfo").param("openid"), request.param("openid"));
        assertTrue(AccountManager.getInstance().isOnline());
        // WeChat's nickname reaches the account as WeChat gave it
        String nickname = "WeChat " + request.param("openid").substring(2, 8);
        assertEquals(nickname, AccountManager.getInstance().getNickname());
        AccountApi.User user = AccountApi.byName("WEIXIN:" + request.param("openid"));
        Wait.until(() -> nickname.equals(user.nickname));
    }
}
