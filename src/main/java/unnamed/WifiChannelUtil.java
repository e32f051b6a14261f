/*
 * Maps 2.4 GHz frequencies to channel numbers. It also finds the channel of a given network in a
 * scan, along with how many scanned networks use that channel.
 */
package unnamed;

import android.net.wifi.ScanResult;

import java.util.List;

public class WifiChannelUtil {
    public static int channelFromFrequency(int frequency) {
        if (frequency >= 2412 && frequency < 2500) {
            // Channels are 5 MHz apart starting at 2412, and the +2 rounds to the nearest one. For
            // example, 2437 gives 27/5+1 = 6 and 2462 gives 52/5+1 = 11. Any frequency outside
            // 2412 to 2499, including 5 GHz ones, gives -1.
            return (frequency - 2412 + 2) / 5 + 1;
        }

        return -1;
    }

    public static ChannelInfo findChannel(List<ScanResult> scanResults,
                                          String ssid, String bssid)
    {
        int accessPoint = -1;
        // One slot for each of channels 1 to 13; channels outside that range are not counted.
        int[] channelNetworkCount = new int[13];

        for (ScanResult scanResult : scanResults) {
            int ap = channelFromFrequency(scanResult.frequency);
            if (ap >= 1 && ap <= 13) {
                channelNetworkCount[ap - 1]++;
            }

            if (scanResult.SSID.equals(ssid)) {
                // A null BSSID on either side matches any network with that SSID. If several
                // networks match, the last one in the list wins.
                if (scanResult.BSSID == null || bssid == null ||
                        scanResult.BSSID.equals(bssid))
                {
                    accessPoint = ap;
                }
            }
        }

        ChannelInfo info = new ChannelInfo();
        info.channel = accessPoint;
        // networkCount stays 0 when the channel is unknown or above 13, and the count includes the
        // network itself.
        if (accessPoint >= 1 && accessPoint <= 13) {
            info.networkCount = channelNetworkCount[accessPoint - 1];
        }

        return info;
    }
}
