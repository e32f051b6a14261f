package unnamed;

import android.content.Context;

/**
 * Stands in for the immob ad SDK's context holder (no registry serves the SDK).
 */
public class SdkContext {
    static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
