package unnamed;

import com.zentetix.wificlient.action.entertainment.AppFragment;

/**
 * Reloads the app list from its first page, so the apps are filtered by the user's new tasks.
 */
public class UserTaskChangeRunnable implements Runnable {

    final UserTaskInfoChangeListener listener;

    public UserTaskChangeRunnable(UserTaskInfoChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AppFragment.getAppList(listener.fragment).clear();
        AppFragment.getTaskInfoList(listener.fragment).clear();
        listener.fragment.loadApps(0);
    }
}
