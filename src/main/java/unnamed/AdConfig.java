/*
 * Process-wide static state for the ad SDK. SpriteSdkManager writes the context, header, app key,
 * switch flag, current ad type, listeners and view parameters here, and reads back the per-type ad
 * position lists, so every component shares one configuration.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class AdConfig {
    public static String appKey = null;
    public static Context appContext;
    public static float density = 0.0F;
    public static int adWidth;
    public static int adHeight;

    public static int demoValue = 0;

    public static int adCount = 0;
    public static int adType = 0;

    public static Context context;
    public static WindowManager windowManager;
    public static AdListener adListener;
    public static AdViewListener adCallback;

    public static ResultListener resultListener;
    public static ResultCallback resultCallback;

    public static Map<Integer, PostPosition> adInfoMap = new HashMap<>();
    /**
     * Maps an ad type to the list positions that hold ads; fillAdView uses a position's index in
     * this list to pick the ad.
     */
    public static Map<Integer, List<Integer>> adPositions = new HashMap<>();
    public static ViewGroup rootView;
    // 软件环境参数
    public static SdkHeader sdkHeader = null;
    public static AdViewParams adParams = null;

    public static boolean adEnabled = false;

    /**
     * Built when the class loads with the no-argument constructor, so it binds to that thread's
     * Looper; loading it first on a thread without a Looper throws.
     */
    public static Handler handler = new Handler();

    public static boolean initialized = false;
}
