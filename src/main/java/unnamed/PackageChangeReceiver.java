package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The app's receiver of package installs and removals (registered by MainApplication at the
 * start, as Android 8 and later deliver them to no manifest receiver): tells AppEventObservable
 * the package's name.
 */
public class PackageChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppEventObservable.getInstance().notifyPackageChanged(intent.getData().getSchemeSpecificPart());
    }
}
