package unnamed;

import android.content.Context;

/**
 * Stands in for the immob ad SDK's store of advertised apps' download states (no registry serves
 * the SDK): one state a package.
 */
public class StateManager {
    private static StateManager instance;
    private final Context context;

    private StateManager(Context context) {
        this.context = context;
    }

    public static StateManager getInstance(Context context) {
        if (instance == null) {
            instance = new StateManager(context.getApplicationContext());
        }
        return instance;
    }

    public void setState(String packageName, int state) {
        FileUtil.saveInt(context, "state_" + packageName, state);
    }
}
