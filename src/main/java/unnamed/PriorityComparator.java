/*
 * Orders saved Wi-Fi configurations by ascending priority, so the lowest-priority network sorts
 * first.
 */
package unnamed;

import android.net.wifi.WifiConfiguration;

import java.util.Comparator;

final class PriorityComparator implements Comparator<WifiConfiguration> {
    @Override
    public int compare(WifiConfiguration object1, WifiConfiguration object2) {
        return comparePriority(object1, object2);
    }

    public int comparePriority(WifiConfiguration object1,
                               WifiConfiguration object2) {
        // Negative when object1 has the lower priority; for example, priorities 3 and 7 give -4.
        return object1.priority - object2.priority;
    }
}
