package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the app's start screen.
 */
public class Navigator {

    public static void open(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
