package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import cn.immob.sdk.BrowserActivity;
import cn.immob.sdk.net.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import testsupport.Background;

@RunWith(RobolectricTestRunner.class)
public class ImmobViewTest {

    /** Runs the request service for each start until the condition holds. */
    private static void serveUntil(Application app, java.util.function.BooleanSupplier done) throws Exception {
        Background.idleUntil(() -> {
            Intent start = shadowOf(app).getNextStartedService();
            if (start != null && start.getComponent().getClassName().equals(DownloadService.class.getName())) {
                Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
            }
            return done.getAsBoolean();
        }, 60000);
    }

    @Test
    public void adViewLoadsTheServersFrameworkAndATapOpensTheBrowser() throws Exception {
        StubServer stub = StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET);
        Activity activity = Robolectric.setupActivity(Activity.class);
        AdParams params = new AdParams();
        params.adType = 2;
        ImmobView view = new ImmobView(activity, "u7", params);
        activity.setContentView(view);
        serveUntil(app, () -> String.valueOf(shadowOf(view.webView).getLastLoadedUrl()).endsWith("/immob.html"));

        assertEquals("u7", stub.last("/turnoff.php").param("adunitid"));
        String page = JsonUtils.readFileToString(new java.io.File(FileUtil.getFrameworkPath(app, "u7"), "immob.html"));
        assertTrue(page.contains("http://immob.example/go/u7"));
        // a second unit's view leaves the first its own unit; a quote in the WiFi's name stays text
        new ImmobView(activity, "u9", new AdParams());
        android.net.wifi.WifiInfo wifi = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("Cafe \"A\"");
        shadowOf((android.net.wifi.WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        view.display2();
        ImmobView.initJs(view); // as the loaded framework page has it run
        String[] script = {""};
        testsupport.Wait.until(() -> (script[0] = String.valueOf(shadowOf(view.webView).getLastLoadedUrl())).contains("\"ADUnitID\":\"u7\""));
        assertTrue(script[0].contains("\"ssid\":\"\\\"Cafe \\\"A\\\"\\\"\","));
        assertEquals(View.VISIBLE, view.webView.getVisibility());

        shadowOf(view.webView).getWebViewClient().shouldOverrideUrlLoading(view.webView, "http://immob.example/go/u7");
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("http://immob.example/go/u7", browser.getStringExtra("url"));
    }

    @Test
    public void turnedOffUnitTellsItsListenerAndStaysClosed() throws Exception {
        StubServer.start();
        stubserver.ImmobApi.off.add("u8");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET);
        Activity activity = Robolectric.setupActivity(Activity.class);
        ImmobView view = new ImmobView(activity, "u8", new AdParams());
        int[] failure = {0};
        view.setAdListener(new AdListener3() {
            public void onLeaveApplication(ImmobView v) {
            }

            public void onFailedToReceiveAd(ImmobView v, int code) {
                failure[0] = code;
            }
        });
        activity.setContentView(view);
        serveUntil(app, () -> failure[0] != 0);
        stubserver.ImmobApi.off.clear();

        assertEquals(100021, failure[0]);
        assertTrue(view.webView.isClosed());
        assertEquals(null, shadowOf(view.webView).getLastLoadedUrl());
    }
}
