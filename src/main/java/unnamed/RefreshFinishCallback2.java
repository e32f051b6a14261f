package unnamed;

import com.zentetix.wificlient.action.entertainment.AppFragment;

public class RefreshFinishCallback2 implements RefreshFinishCallback {

    final AppFragment fragment;

    public RefreshFinishCallback2(AppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        AppFragment.getAppList(fragment).clear();
        AppFragment.getAdvertList(fragment).clear();

        // Times how long starting both loads took. If under 1000 ms, the header's finish is
        // delayed by 1000 minus that time; e.g. 200 ms gives an 800 ms delay.
        long time = System.currentTimeMillis();
        fragment.loadApps(0);
        fragment.loadAdverts(0);
        long length = System.currentTimeMillis() - time;
        if (length < 1000) {
            AppFragment.getRefreshHeader(fragment).setFinishDelay(1000 - length);
        }
        AppFragment.getRefreshHeader(fragment).finishRefresh();
    }
}
