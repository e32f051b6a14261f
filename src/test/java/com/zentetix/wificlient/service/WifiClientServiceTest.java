package com.zentetix.wificlient.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.action.download.DownloadActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;

import stubserver.MarketApi;
import stubserver.StubServer;
import testsupport.Wait;
import unnamed.DownloadManager2;
import unnamed.GatewayManager2;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class WifiClientServiceTest {

    @After
    public void release() {
        DownloadManager2.getInstance().release();
    }

    @Test
    public void showsTheDownloadNotificationWhileADownloadRuns() throws Exception {
        StubServer.start();
        // the stub serves app 3 slowly
        DownloadActivityTest.download(4);
        Robolectric.buildService(WifiClientService.class).create();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Wait.until(() -> shadowOf(manager).getNotification(2) != null);
        DownloadActivityTest.finished(MarketApi.apps.get(3));
        Wait.until(() -> shadowOf(manager).getNotification(2) == null);
    }

    @Test
    public void pausingTheOnlyDownloadTakesTheNotificationDown() throws Exception {
        StubServer.start();
        Robolectric.buildService(WifiClientService.class).create();
        // the stub serves app 4 slowly
        ListView apps = (ListView) DownloadActivityTest.download(5).findViewById(R.id.game_list);
        TextView button = (TextView) ((ViewGroup) apps.getChildAt(5)).getChildAt(2);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Wait.until(() -> shadowOf(manager).getNotification(2) != null && "暂停".equals(button.getText().toString()));
        button.performClick();
        Wait.until(() -> shadowOf(manager).getNotification(2) == null);
    }

    private static void network(int type, boolean connected) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected);
        shadowOf(cm).setNetworkInfo(type, info);
        shadowOf(cm).setActiveNetworkInfo(connected ? info : null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wifiLossClearsTheLinkAndMobileDataPromptCanTurnDataOff() throws Exception {
        StubServer.start();
        // a fresh GatewayManager2 listening to this test's application
        Field instance = GatewayManager2.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        WifiClientService service = Robolectric.buildService(WifiClientService.class).create().get();
        TelephonyManager telephony = (TelephonyManager) service.getSystemService(Context.TELEPHONY_SERVICE);
        telephony.setDataEnabled(true);

        network(ConnectivityManager.TYPE_WIFI, true);
        Wait.until(() -> WifiClientService.isConnected(service));
        network(ConnectivityManager.TYPE_WIFI, false);
        network(ConnectivityManager.TYPE_MOBILE, true);
        assertFalse(WifiClientService.isConnected(service));
        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT, prompt.getWindow().getAttributes().type);

        // losing mobile data closes the prompt; the next switch asks again
        network(ConnectivityManager.TYPE_MOBILE, false);
        assertFalse(prompt.isShowing());
        network(ConnectivityManager.TYPE_MOBILE, true);
        prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("关闭数据流量", prompt.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertFalse(telephony.isDataEnabled());
    }
}
