package com.zentetix.wificlient.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.base.AccountManager;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowNotificationManager;

import stubserver.AccountApi;
import stubserver.StubServer;
import testsupport.Background;
import unnamed.DurationCheckThread;

@RunWith(RobolectricTestRunner.class)
public class WifiDurationServiceTest {

    /** Wakes the service's check thread from its ten-minute sleep and waits until it has acted on the answer. */
    private static void check(StubServer stub) throws Exception {
        int before = stats(stub);
        Thread checker = null;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof DurationCheckThread) {
                checker = thread;
                thread.interrupt();
            }
        }
        Thread done = checker;
        Background.idleUntil(() -> stats(stub) > before, 60000);
        // the check is over when its thread has ended or sleeps again
        Background.idleUntil(() -> {
            StackTraceElement[] stack = done.getStackTrace();
            return !done.isAlive() || stack.length > 1 && stack[0].getMethodName().equals("sleep")
                    && stack[1].getClassName().equals(DurationCheckThread.class.getName());
        }, 60000);
    }

    private static int stats(StubServer stub) {
        return (int) stub.requests().stream().filter(r -> r.path.startsWith("/v2/app/stats/user/")).count();
    }

    private static void network(boolean wifi) {
        Context context = MainApplication.getInstance();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ShadowNetworkInfo.newInstance(wifi ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, wifi);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info);
        shadowOf(cm).setActiveNetworkInfo(wifi ? info : null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void durationCheckTellsTheUserWhenTheDaysLimitIsReached() throws Exception {
        StubServer stub = StubServer.start();
        ThreadPoolExecutor start = (ThreadPoolExecutor) MainApplication.getInstance().getExecutor();
        Background.idleUntil(() -> start.getActiveCount() == 0, 60000);
        Field instance = AccountManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AccountApi.User user = AccountApi.addUser("13800000091", "secret", "Dan");
        user.deadline = System.currentTimeMillis() + 3600 * 1000L;
        AccountManager accounts = AccountManager.getInstance();
        Background.call(() -> {
            accounts.login("13800000091", "secret", r -> { });
            return null;
        });

        // the application starts the service
        assertEquals(WifiDurationService.class.getName(),
                shadowOf(MainApplication.getInstance()).getNextStartedService().getComponent().getClassName());
        WifiDurationService service = Robolectric.buildService(WifiDurationService.class).create().get();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        // one hour is under the default limit of four: no notice, the check goes on
        check(stub);
        assertEquals("/v2/app/stats/user/" + user.id + "/wifi", stub.last("/v2/app/stats/").path);
        assertEquals(0, notifications.size());
        assertTrue(WifiDurationService.isRunning(service));

        user.deadline = System.currentTimeMillis() + 5 * 3600 * 1000L;
        // a check whose answer came too late for the blocking call is followed by the next one
        Background.idleUntil(() -> {
            if (notifications.size() == 0 && WifiDurationService.isRunning(service)) {
                check(stub);
            }
            return notifications.size() > 0;
        }, 60000);
        assertEquals("今日WiFi使用已达4小时（0积分）",
                shadowOf(notifications.getAllNotifications().get(0)).getContentText().toString());
        assertFalse(WifiDurationService.isRunning(service));

        // losing the WiFi takes the download notice away, not the day's notice
        WifiClientService client = Robolectric.buildService(WifiClientService.class).create().get();
        network(true);
        Background.idleUntil(() -> WifiClientService.isConnected(client), 60000);
        network(false);
        assertFalse(WifiClientService.isConnected(client));
        assertEquals(1, notifications.size());
        Background.call(() -> {
            accounts.logout(r -> { });
            return null;
        });
    }
}
