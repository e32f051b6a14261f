package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubserver.GatewayApi;
import stubserver.StubServer;
import testsupport.Background;

@RunWith(RobolectricTestRunner.class)
public class GatewayManager2Test {

    private final List<String> events = new CopyOnWriteArrayList<String>();
    private GatewayManager2 gateways;
    private Context context;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        GatewayApi.clients.clear();
        GatewayApi.gateways.put("10.0.0.1", new String[] {"wifidog", "g1"});
        GatewayApi.portalUsers.put("y", "c");
        context = RuntimeEnvironment.getApplication();
        // a fresh instance for this test's application (Robolectric keeps statics between tests)
        Field instance = GatewayManager2.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        gateways = GatewayManager2.getInstance();
        gateways.addListener(new NetworkEventListener() {
            public void onConnected(String mac) { events.add("connected"); }
            public void onDisconnected(String mac) { events.add("disconnected"); }
            public void onAuthorized(boolean success, String info) { events.add("authorized " + success + " " + info); }
            public void onMobileNetworkChange(boolean isMobile) { events.add("mobile " + isMobile); }
        });
    }

    private void dhcpGateway(int gateway) {
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = gateway;
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
    }

    private void network(int type, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected);
        shadowOf(cm).setNetworkInfo(type, info);
        shadowOf(cm).setActiveNetworkInfo(connected ? info : null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitForEvents(int count) throws Exception {
        Background.idleUntil(() -> events.size() >= count, 60000);
    }

    @Test
    public void wifidogGatewayAuthorizesThroughThePortal() throws Exception {
        dhcpGateway(0x0100000A); // 10.0.0.1
        gateways.requestAccess();
        waitForEvents(1);
        assertEquals("authorized true success", events.get(0));
        assertTrue(gateways.isAccessGranted());
        assertEquals("wifidog-g1", gateways.getGatewayId());
        assertFalse(gateways.isFreeAccess());
        assertTrue(GatewayApi.clients.contains("y"));

        // a refused login code comes back as the portal's reason; logging out drops the access
        GatewayApi.portalUsers.put("y", "other");
        gateways.requestAccess();
        waitForEvents(2);
        assertEquals("authorized false login refused: y", events.get(1));
        assertFalse(gateways.isAccessGranted());
    }

    @Test
    public void wifiLinkEventsAndThePublicGatewayWhereNoWifidogAnswers() throws Exception {
        dhcpGateway(0x0200000A); // 10.0.0.2: no wifidog answers there
        network(ConnectivityManager.TYPE_WIFI, true);
        waitForEvents(1);
        assertEquals("connected", events.get(0));
        assertEquals("PUBLIC", gateways.getGatewayId());
        assertTrue(gateways.isFreeAccess());

        // joining asks for access: without internet the public gateway sends the user to the
        // portal page (no access yet)
        waitForEvents(2);
        assertEquals("authorized false null", events.get(1));

        network(ConnectivityManager.TYPE_WIFI, false);
        network(ConnectivityManager.TYPE_MOBILE, true);
        assertEquals("[connected, authorized false null, disconnected, mobile true]", events.toString());
    }
}
