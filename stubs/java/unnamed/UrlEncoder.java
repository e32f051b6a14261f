package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Stands in for the immob ad SDK's query builder (no registry serves the SDK): the turn-off request
 * names the ad unit, the other requests the account.
 */
public class UrlEncoder {

    public static String encode(String value, String methodName) throws UnsupportedEncodingException {
        if (value == null || value.isEmpty()) {
            return "";
        }
        return ("requestIsTurnOffAd".equals(methodName) ? "adunitid=" : "accountname=") + encode(value);
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
