package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Network helpers of the diagnose and account code.
 */
public class DialogUtils {

    /** The time the network says (the Date header of the connectivity check), or -1. */
    public static long getNetworkTimeMillis() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiConfig.CONNECTIVITY_CHECK_URL).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            long date = connection.getDate();
            connection.disconnect();
            return date == 0 ? -1 : date;
        } catch (Exception e) {
            return -1;
        }
    }
}
