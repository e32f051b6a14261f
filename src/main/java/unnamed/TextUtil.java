package unnamed;

import android.text.TextUtils;

public class TextUtil {

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }
}
