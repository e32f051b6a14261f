package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Asks the ad server for the switches and for an ad type's positions and templates, and shows one
 * of the type's ads in a container.
 */
public class AdvertManager implements AdListener2 {
    private final Context context;
    private AdViewParams params;

    public AdvertManager(Context context) {
        this.context = context;
    }

    public void requestSdkSwitch(String switchParams) {
        SwitchCache.getInstance(context).state = LoadState2.ASKING;
        HttpManager.getInstance(context, AdConfig.sdkHeader).requestSwitchs(SwitchCallback.getInstance(context), switchParams);
    }

    /** The cached positions answer at once; the server is asked when realTime is set or none are cached. */
    public void requestAdvert(AdViewParams params, boolean realTime, int adType) {
        this.params = params;
        AdvertCallback callback = new AdvertCallback(context, this, adType);
        if (realTime || AdConfig.adInfoMap.get(adType) == null) {
            HttpManager.getInstance(context, AdConfig.sdkHeader).requestTemplate(callback, String.valueOf(adType));
        } else {
            onAdvertLoaded(adType, AdConfig.adInfoMap.get(adType));
        }
    }

    public void onCachedAdvertLoaded(int adType, PostPosition advert) {
    }

    public void onAdvertLoaded(int adType, PostPosition advert) {
        AdListener listener = params.getListener();
        if (advert == null) {
            listener.onAdDisabled();
            return;
        }
        if (params.getContainer() != null) {
            showAdvertAt(adType, 0, params.getContainer());
        }
        listener.onAdShown();
    }

    /**
     * The index-th ad of the type's play list, counted round the list, in a single-line view; a
     * position of type 2 (portrait list) or 3 (horizontal list) shows the whole play list instead.
     */
    public void showAdvertAt(int adType, int index, ViewGroup container) {
        PostPosition adInfo = AdConfig.adInfoMap.get(adType);
        if (adInfo == null || adInfo.getAdResPlay().isEmpty()) {
            return;
        }
        if ("2".equals(adInfo.getPosType())) {
            container.addView(new PortraitView(context, adInfo));
            return;
        }
        if ("3".equals(adInfo.getPosType())) {
            container.addView(new ListContainerView(context, adInfo));
            return;
        }
        SingleLineView view = new SingleLineView(context, adInfo, index % adInfo.getAdResPlay().size());
        container.addView(view);
    }
}
