package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Shows one resource of the current ad type, by its key, in a template's sub-entry.
 */
public class AdLoader {
    private final Context context;

    public AdLoader(Context context) {
        this.context = context;
    }

    public void showAdvertByKey(String key, ViewGroup container) {
        PostPosition adInfo = AdConfig.adInfoMap.get(AdConfig.adType);
        if (adInfo == null || adInfo.getAdResList().get(key) == null) {
            return;
        }
        SingleLineView view = new SingleLineView(context, adInfo, Math.max(0, adInfo.getAdResPlay().indexOf(key)));
        view.showAdByKey(adInfo, key);
        container.addView(view);
    }
}
