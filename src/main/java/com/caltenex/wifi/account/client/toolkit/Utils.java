/*
 * Static helpers that turn values into request-ready strings: null-tolerant conversions, one
 * shared date format, Base64 with swapped case, list joining, and Android Uri trimming and
 * escaping. Every Date passed to toStringIfNotNull, putIfNotNull or format goes through format, so
 * all dates share one "yyyy-MM-dd HH:mm:ss" pattern.
 */
package com.caltenex.wifi.account.client.toolkit;

import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;

public class Utils {
    /**
     * SimpleDateFormat is not thread-safe, so this shared instance is used only inside the
     * synchronized format method.
     */
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String toStringIfNotNull(Object obj) {
        return obj != null ? obj.toString() : null;
    }

    public static String toStringIfNotNull(Number number) {
        return number != null ? number.toString() : null;
    }

    public static String toStringIfNotNull(Date data) {
        // The overload is chosen at compile time. A Date held in an Object variable takes the
        // Object version and yields Date.toString() instead of this pattern.
        return data != null ? Utils.format(data) : null;
    }

    /**
     * Base64: Encode and then swap case
     */
    public static String encode(String data) {
        // getBytes uses the platform default charset. For example, "ab" encodes to "YWI=", and
        // swapCase turns it into "ywi="; digits, '+', '/' and '=' are unchanged.
        return StringUtils.swapCase(new String(Base64.encodeBase64(data.getBytes())));
    }

    public static synchronized String format(Date date) {
        return date == null ? null : simpleDateFormat.format(date);
    }

    public static void putIfNotNull(@NotNull Map<String, String> params, String paramName, Object obj) {
        // A null name or a null value skips the put, so these helpers never add a null key or
        // value to the map.
        if (paramName != null && obj != null)
            params.put(paramName, obj.toString());
    }

    public static void putIfNotNull(@NotNull Map<String, String> params, String paramName, Number number) {
        if (paramName != null && number != null)
            params.put(paramName, number.toString());
    }

    public static void putIfNotNull(@NotNull Map<String, String> params, String paramName, Date data) {
        if (paramName != null && data != null)
            params.put(paramName, Utils.format(data));
    }

    public static String toCommaSeparatedString(@NotNull List<?> list) {
        String s = "";
        Iterator iterator = list.listIterator();
        // A comma follows every element, so [1, 2, 3] builds "1,2,3," and the last character is
        // cut. A null element appears as "null", and an empty list returns "".
        while (iterator.hasNext())
            s += iterator.next() + ",";
        return s.isEmpty() ? s : s.substring(0, s.length() - 1);
    }

    public static String getBaseFromUri(@NotNull Uri uri) {
        return uri.getScheme() + "://" + uri.getAuthority() + uri.getPath();
    }

    /**
     * Percent-encodes everything except alphanumerics and "-._~"; blank input gives an empty string.
     */
    public static String percentEscapeAlphaNumeric(String input) {
        return !StringUtils.isBlank(input) ? Uri.encode(input, "-._~") : "";
    }
}
