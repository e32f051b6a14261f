/*
 * On pull to refresh, shows the loading state, empties the fragment's advert list and requests
 * page 0 of apps and of adverts; the app list is not cleared here.
 */
package unnamed;

import com.zentetix.wificlient.action.entertainment.AppFragment;

public class AppRefreshListener implements RefreshListener {

    final AppFragment fragment;

    public AppRefreshListener(AppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        AppFragment.getLoadingView(fragment).setLoadState(LoadState.Loading);
        AppFragment.getAdvertList(fragment).clear();
        fragment.loadApps(0);
        fragment.loadAdverts(0);
    }
}
