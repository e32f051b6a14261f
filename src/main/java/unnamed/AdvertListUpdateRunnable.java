/*
 * Applies a successful advert response on the fragment's advert handler: it marks adverts as
 * loaded, stores the response, appends its adverts to the fragment's advert list and asks the
 * fragment to update its list.
 */
package unnamed;

import com.zentetix.wificlient.action.entertainment.AppFragment;
import com.zentetix.wificlient.model.AdvertListInfo;

class AdvertListUpdateRunnable implements Runnable {

    final AdvertListCallback callback;
    final AdvertListInfo info ;

    AdvertListUpdateRunnable(AdvertListCallback callback, AdvertListInfo info) {
        this.callback = callback;
        this.info = info;
    }
    @Override
    public void run() {
        // The flag is set before the data check, so a reply with no data still counts as finished
        // loading.
        callback.fragment.advertLoaded = true;
        if (info != null && info.data != null) {
            AppFragment.setAdvertListInfo(callback.fragment, info);
            AppFragment.getAdvertList(callback.fragment).addAll(info.data);
        }
        callback.fragment.updateList();
    }
}
