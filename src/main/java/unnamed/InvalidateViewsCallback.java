/*
 * When notified, makes the fragment's list view rebuild and redraw its visible rows; nothing
 * happens while the fragment has no list view.
 */
package unnamed;

import com.zentetix.wificlient.action.entertainment.AppFragment;

public class InvalidateViewsCallback implements ViewInvalidateListener {

    final AppFragment fragment;

    public InvalidateViewsCallback(AppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInvalidate() {
        if (AppFragment.getListView(fragment) != null) {
            AppFragment.getListView(fragment).invalidateViews();
        }
    }
}
