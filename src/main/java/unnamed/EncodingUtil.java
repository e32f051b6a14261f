package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * File names taken from an address or a header: text whose UTF-8 bytes were read one byte a
 * character is read again as UTF-8.
 */
public final class EncodingUtil {

    private EncodingUtil() {
    }

    public static String convert(String text) throws UnsupportedEncodingException {
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) > 0xff) {
                return text;
            }
        }
        return new String(text.getBytes("ISO-8859-1"), "UTF-8");
    }
}
