package com.zentetix.wificlient.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubserver.GatewayApi;
import stubserver.StubServer;
import testsupport.Background;
import unnamed.ApiConfig;
import unnamed.GatewayManager2;

/** An SD build; GatewayManager reads the gateway type once, so this class runs alone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SDGatewayTest.SDBuild.class)
public class SDGatewayTest {

    /** The application of an SD build: its resources say "sd" for the gateway type. */
    public static class SDBuild extends TestMainApplication {
        private Resources resources;

        @Override
        public Resources getResources() {
            if (resources == null) {
                Resources base = super.getResources();
                resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        return id == R.string.gateway_type ? ApiConfig.GATEWAY_TYPE_SD : super.getString(id);
                    }
                };
            }
            return resources;
        }
    }

    @Test
    public void joiningAnSdGatewaysWifiChoosesItAndIsLetThroughThePortal() throws Exception {
        StubServer.start();
        GatewayApi.gateways.put("10.0.0.3", new String[] {"sd", "s1"});
        GatewayApi.portalUsers.put("y", "c");
        Context context = MainApplication.getInstance();
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0300000A; // 10.0.0.3
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, true);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        Background.idleUntil(() -> GatewayManager2.getInstance().isAccessGranted(), 60000);
        assertEquals("sd-s1", GatewayManager2.getInstance().getGatewayId());
        assertTrue(GatewayApi.clients.contains("y"));
    }
}
