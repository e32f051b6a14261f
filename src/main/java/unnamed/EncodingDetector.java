/*
 * detectEncoding ignores its input and always returns the empty string.
 */
package unnamed;

public class EncodingDetector {

    private static boolean loaded = false;

    public static String detectEncoding(byte[] input)
    {
    	return "";
    }

}
