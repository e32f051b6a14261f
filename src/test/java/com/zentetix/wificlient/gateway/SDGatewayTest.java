package com.zentetix.wificlient.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;

import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.GatewayApi;
import stubserver.StubServer;
import testsupport.Background;
import testsupport.Wifi;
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
        Wifi.join(context, 0x0300000A); // 10.0.0.3

        Background.idleUntil(() -> GatewayManager2.getInstance().isAccessGranted(), 60000);
        assertEquals("sd-s1", GatewayManager2.getInstance().getGatewayId());
        assertTrue(GatewayApi.clients.contains("y"));
    }
}
