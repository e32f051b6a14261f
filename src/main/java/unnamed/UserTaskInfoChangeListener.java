/*
 * Reacts to a change in user task info by posting a UserTaskChangeRunnable to the fragment's task
 * handler, but only once the fragment has both an adapter and a stored app response.
 */
package unnamed;

import com.zentetix.wificlient.action.entertainment.AppFragment;

public class UserTaskInfoChangeListener extends UserTaskListener {

    final AppFragment fragment;

    private UserTaskInfoChangeListener(AppFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The advert callback argument is accepted but not kept; only the fragment is stored.
     */
    public UserTaskInfoChangeListener(AppFragment fragment, AdvertListCallback advertListCallback) {
        this(fragment);
    }

    @Override
    public void onUserTaskInfoChange() {
        if (AppFragment.getAdapter(fragment) == null || AppFragment.getAppListInfo(fragment) == null) {
            return;
        }
        AppFragment.getTaskHandler(fragment).post(new UserTaskChangeRunnable(this));
    }
}
