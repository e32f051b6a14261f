/*
 * Handles the list footer's request for more rows for the fragment.
 */
package unnamed;

import com.zentetix.wificlient.action.entertainment.AppFragment;

public class LoadMoreCallback2 implements LoadMoreCallback {

    final AppFragment fragment;

    public LoadMoreCallback2(AppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // Without a network the footer shows an error and nothing is requested.
        if (!ToastUtil.isNetworkAvailable(fragment.getActivity())) {
            AppFragment.getListView(fragment).setFootStatus(FootStatus.Error);
            return;
        }

        // No stored app response means nothing has loaded yet, so page 0 of apps and of adverts is
        // requested.
        if (AppFragment.getAppListInfo(fragment) != null) {
            // More adverts are requested only together with more apps and only while the advert
            // response also has more; once apps are exhausted the footer is hidden, even if
            // adverts remain.
            if (AppFragment.getAppListInfo(fragment).hasNext) {
                fragment.loadApps(AppFragment.getAppListInfo(fragment).currentPage);
                if (AppFragment.getAdvertListInfo(fragment) != null && AppFragment.getAdvertListInfo(fragment).hasNext) {
                    fragment.loadAdverts(AppFragment.getAdvertListInfo(fragment).currentPage);
                }
            } else {
                AppFragment.getListView(fragment).setFootStatus(FootStatus.Gone);
            }
        } else {
            fragment.loadApps(0);
            fragment.loadAdverts(0);
        }

    }
}
