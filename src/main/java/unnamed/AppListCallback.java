/*
 * Handles an app list response, for attached fragments only. A failure posts AppListFailedRunnable
 * only while no apps are listed, so a failed later page keeps the current list. A success starts
 * AppListFilterThread, which filters the response on its own thread.
 */
package unnamed;

import com.zentetix.wificlient.action.entertainment.AppFragment;
import com.zentetix.wificlient.model.AppListInfo;

public class AppListCallback implements ResultCallback2<AppListInfo> {

    final AppFragment fragment;

    public AppListCallback(AppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success, final AppListInfo info) {
        if (fragment.isDetached()) {
            return;
        }
        if (!success) {
            if (AppFragment.getAppList(fragment).size() == 0) {
                AppFragment.getFailHandler(fragment).post(new AppListFailedRunnable(this));
            }
        } else {
            new AppListFilterThread(this, info).start();
        }
    }
}
