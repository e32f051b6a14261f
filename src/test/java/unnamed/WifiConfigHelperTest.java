package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.zentetix.wificlient.wifi.connecter.ReenableAllApsWhenNetworkStateChanged;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;

@RunWith(RobolectricTestRunner.class)
public class WifiConfigHelperTest {

    private static WifiConfiguration saved(WifiManager wifiManager, String quotedSsid) {
        for (WifiConfiguration config : wifiManager.getConfiguredNetworks()) {
            if (quotedSsid.equals(config.SSID)) {
                return config;
            }
        }
        return null;
    }

    @Test
    public void connectAddsThePskNetworkAboveTheOthersAndReenablesThemAfterwards() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiConfiguration home = new WifiConfiguration();
        home.SSID = "\"Home\"";
        home.priority = 7;
        WifiSecurityHelper.getInstance().setupSecurity(home, "OPEN", null);
        int homeId = wifiManager.addNetwork(home);

        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        // the last step, reassociate, is not one Robolectric's WiFi service carries out
        WifiConfigHelper.connect(context, wifiManager,
                ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", -50, 2437), "secret1", 3);

        WifiConfiguration cafe = saved(wifiManager, "\"Cafe\"");
        assertEquals("\"secret1\"", cafe.preSharedKey);
        assertTrue(cafe.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
        assertEquals(8, cafe.priority);
        assertTrue(shadowOf(wifiManager).isNetworkEnabled(cafe.networkId));
        assertFalse(shadowOf(wifiManager).isNetworkEnabled(homeId));

        // the connecter's service enables every saved network once the state has changed
        Intent scheduled = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ReenableAllApsWhenNetworkStateChanged.BackgroundService.class.getName(), scheduled.getComponent().getClassName());
        ReenableAllApsWhenNetworkStateChanged.BackgroundService service =
                Robolectric.buildService(ReenableAllApsWhenNetworkStateChanged.BackgroundService.class).create().get();
        Intent changed = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 1, 0, true, true));
        context.sendBroadcast(changed);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(wifiManager).isNetworkEnabled(homeId));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
