/*
 * Receives the result of an advert list request and, when it succeeded and the fragment is still
 * attached, posts an AdvertListUpdateRunnable to the fragment's advert handler, where the
 * fragment's state is changed.
 */
package unnamed;

import com.zentetix.wificlient.action.entertainment.AppFragment;
import com.zentetix.wificlient.model.AdvertListInfo;

public class AdvertListCallback implements ResultCallback2<AdvertListInfo> {

    final AppFragment fragment;

    public AdvertListCallback(AppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success, final AdvertListInfo info) {
        if (fragment.isDetached()) {
            return;
        }
        if (success) {
            AppFragment.getAdvertHandler(fragment).post(new AdvertListUpdateRunnable(this, info));
        }
    }
}
