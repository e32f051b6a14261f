/*
 * Checks that Wi-Fi is connected and has an IP address, and collects SSID, BSSID, channel, signal,
 * link speed, IP and MAC into detail for the report. It fails early when Wi-Fi is not connected or
 * connection info is unavailable, and passes only when the IP address is non-zero.
 */
package unnamed;

import android.net.wifi.WifiInfo;

public class WifiConnectionTest extends DiagnoseItem {

    public WifiConnectionTest()
    {
        title = "";
    }

    @Override
    public void runTest()
    {
        message = "";
        detail = "";
        log = "\n----------" + title + "-----------";
        passed = false;
        canContinue = false;

        GatewayManager2 gatewayManager2 = GatewayManager2.getInstance();
        log += "";
        // When Wi-Fi is not connected, canContinue stays false, so the whole run stops after this
        // test.
        if (!gatewayManager2.isWifiConnected()) {
            message = "\u6ca1\u6709\u8fde\u63a5\u70ed\u70b9\uff0c\u65e0\u6cd5\u8fdb\u884c\u4e0b\u4e00\u6b65\u6d4b\u8bd5\uff01";
            log += "\n" + message;
            return;
        }

        log += "";
        WifiInfo wifiInfo = gatewayManager2.getConnectionInfo();
        if (wifiInfo == null) {
            message = "";
            log += "\n" + message;
            detail += message;
            return;
        }

        log += "\n" + wifiInfo.toString();
        // Quotes are stripped so the SSID matches the unquoted SSIDs of the scan results in
        // findChannel.
        final String ssid = GatewayManager2.stripQuotes(wifiInfo.getSSID());

        detail += ssid + "" + "   [" + wifiInfo.getBSSID() + "]";
        // The BSSID narrows the match when several access points share the same SSID.
        ChannelInfo channel = WifiChannelUtil.findChannel(gatewayManager2.getScanResults(), ssid, wifiInfo.getBSSID());

        // A channel of -1 means the network was not in the scan or uses a frequency outside 2.4
        // GHz.
        if (channel.channel != -1) {
            detail += "" + channel.channel + "" + channel.networkCount + "";

            log += "" + channel.channel + "" + channel.networkCount + "";
        } else {
            detail += "\n\u4fe1\u9053\uff1a\u65e0\u6cd5\u83b7\u53d6";
            log += "\n\u4fe1\u9053\uff1a\u65e0\u6cd5\u83b7\u53d6";
        }
        detail += "" + wifiInfo.getRssi();
        detail += "" + wifiInfo.getLinkSpeed() + "";
        detail += "" + ToastUtil.intToIp(wifiInfo.getIpAddress());
        detail += "" + wifiInfo.getMacAddress();

        // An address of 0 means none is assigned; the test then fails with canContinue false.
        if (wifiInfo.getIpAddress() == 0) {
            message = "\u65e0\u6cd5\u83b7\u53d6IP\u5730\u5740\uff0c\u8bf7\u68c0\u67e5\u8bbe\u5907\u662f\u5426\u5bf9APP\u5f00\u653e\u6743\u9650";
            log += "\n" + message;
        } else {
            passed = true;
            canContinue = true;
        }
    }
}
