package com.zentetix.wificlient.wifi.diagnose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zentetix.wificlient.R;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import stubserver.GatewayApi;
import stubserver.StubServer;
import testsupport.Background;

@RunWith(RobolectricTestRunner.class)
public class DiagnoseActivityTest {

    private StubServer stub;

    /** The device is on the WiFi "Cafe" (channel 6) behind the gateway 10.0.0.1. */
    @Before
    public void setUp() throws Exception {
        stub = StubServer.start();
        GatewayApi.clients.clear();
        GatewayApi.gateways.put("10.0.0.1", new String[] {"wifidog", "g1"});
        GatewayApi.portalUsers.put("y", "c");
        Context context = RuntimeEnvironment.getApplication();
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Cafe");
        shadowOf(info).setBSSID("00:11:22:33:44:55");
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[] {10, 0, 0, 23}));
        shadowOf(wifiManager).setConnectionInfo(info);
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:55", "[ESS]", -50, 2437),
                ShadowScanResult.newInstance("Other", "00:11:22:33:44:66", "[WPA2-PSK-CCMP]", -70, 2437)));
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100000A; // 10.0.0.1
        shadowOf(wifiManager).setDhcpInfo(dhcp);
    }

    private DiagnoseActivity runDiagnose() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), DiagnoseActivity.class.getName());
        DiagnoseActivity activity = Robolectric.buildActivity(DiagnoseActivity.class, intent).setup().get();
        View start = activity.findViewById(R.id.start);
        start.performClick();
        assertTrue(!start.isEnabled());
        Background.idleUntil(start::isEnabled, 60000);
        return activity;
    }

    /** The rows as "title:passed|failed[:message]". */
    private static String rows(DiagnoseActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.listView);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView message = (TextView) row.findViewById(R.id.message);
            rows.append(i).append(message.getVisibility() == View.VISIBLE ? ":failed:" + message.getText() : ":passed").append('\n');
        }
        return rows.toString();
    }

    @Test
    public void onlineDeviceStopsAfterTheInternetTestAndReportsIt() throws Exception {
        GatewayApi.clients.add("y");
        DiagnoseActivity activity = runDiagnose();

        assertEquals("0:passed\n1:passed\n2:passed\n3:passed\n", rows(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_report).getVisibility());
        String result = DiagnoseActivity.getResult(activity);
        assertTrue(result, result.contains("Cafe   [00:11:22:33:44:55]6") && result.contains("网关地址：10.0.0.1"));
        assertTrue(result.contains("互联网访问测试") && !result.contains("登录测试"));

        // the report button opens the report screen with the result; its share button sends the file
        activity.findViewById(R.id.view_report).performClick();
        Intent reportIntent = shadowOf(activity).getNextStartedActivity();
        DiagnoseReportActivity report = Robolectric.buildActivity(DiagnoseReportActivity.class, reportIntent).setup().get();
        assertEquals(result, ((TextView) report.findViewById(R.id.result)).getText().toString());
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "wifi_test.txt");
        Background.idleUntil(() -> file.length() > 0, 60000);
        String log = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertEquals(DiagnoseActivity.getLog(activity), log);
        report.findViewById(R.id.report).performClick();
        Intent chooser = shadowOf(report).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(file.getPath(), ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }

    @Test
    public void deviceBehindThePortalIsAuthorizedThenAsksForAnAccount() throws Exception {
        DiagnoseActivity activity = runDiagnose();

        assertEquals("0:passed\n1:passed\n2:passed\n3:failed:当前不能访问互联网\n4:passed\n5:failed:当前没有账号，请登录后继续测试\n",
                rows(activity));
        assertTrue(GatewayApi.clients.contains("y"));
        assertEquals("c", stub.last("/openapi/common_auth.php").param("login_code"));
        assertTrue(DiagnoseActivity.getResult(activity).contains("微蜂WiFiwifidog-g1"));
    }

    @Test
    public void withoutAWifiLinkTheFirstTestFailsAndEndsTheRun() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
                ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        DiagnoseActivity activity = runDiagnose();

        assertEquals("0:failed:没有连接热点，无法进行下一步测试！\n", rows(activity));
    }

    @Test
    public void publicGatewayWithoutInternetOpensTheBrowserAndTheRunStillEnds() throws Exception {
        GatewayApi.gateways.remove("10.0.0.1");
        DiagnoseActivity activity = runDiagnose();

        assertEquals("0:passed\n1:passed\n2:passed\n3:failed:当前不能访问互联网\n4:failed:null\n", rows(activity));
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://www.baidu.com/", browser.getStringExtra("url"));
    }
}
