/*
 * Copies the display's density and its width and height in pixels into shared AdConfig fields, for
 * code that reads those fields later.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {
    /**
     * 初始化屏幕宽高和密度
     */
    public static void initScreenMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        AdConfig.density = dm.density;
        AdConfig.adWidth = dm.widthPixels;
        AdConfig.adHeight = dm.heightPixels;
    }
}
