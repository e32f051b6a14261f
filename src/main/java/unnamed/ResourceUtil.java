package unnamed;

import android.content.Context;

/**
 * Finds the app's resources by name, so the ad SDK needs no R class of its own.
 */
public class ResourceUtil {

    public static int getIdentifier(Context context, ResourceType type, String name) {
        return context.getResources().getIdentifier(name, type.typeName, context.getPackageName());
    }

    public static int getResourceId(Context context, ResourceType type, String name) {
        return getIdentifier(context, type, name);
    }

    public static int getResId(Context context, ResourceType type, String name) {
        return getIdentifier(context, type, name);
    }
}
