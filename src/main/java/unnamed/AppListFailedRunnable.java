/*
 * Runs on the fragment's fail handler and switches the loading view to the failed state, skipping
 * this when the fragment has no loading view.
 */
package unnamed;

import com.zentetix.wificlient.action.entertainment.AppFragment;

class AppListFailedRunnable implements Runnable {

    final AppListCallback callback;

    AppListFailedRunnable(AppListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (AppFragment.getLoadingView(callback.fragment) != null) {
            AppFragment.getLoadingView(callback.fragment).setLoadState(LoadState.Failed);
        }
    }
}
