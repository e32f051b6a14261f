package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Places feed ads among a list's items through the sprite ad SDK and answers which list positions
 * hold them. Until the SDK is started, or while the type is switched off, the list holds its items
 * alone.
 */
public class FeedAdLoader implements AdListener {

    private SpriteSdkManager sdk;
    private Context context;
    private int adType;
    private int count;
    private FeedAdListener listener;
    /** A template request is in flight; its answer serves the last load. */
    private boolean requesting;

    /** Starts the ad SDK with a screen's context; the ads' shows and clicks are told to adCallback. */
    public void start(Context context, AdViewListener adCallback) {
        this.context = context;
        sdk = SpriteSdkManager.getInstance(context, new SdkHeader(context, context.getPackageName(), "default", "21"));
        sdk.setAdCallback(adCallback);
    }

    /** Computes the item count with the ads of adType placed among count items. */
    public void load(int adType, int count, FeedAdListener listener) {
        this.adType = adType;
        this.count = count;
        this.listener = listener;
        if (sdk == null) {
            listener.onAdSizeComputed(count);
        } else if (AdConfig.adInfoMap.get(adType) != null) {
            sdk.insertPostAd(adType, count, this);
        } else if (!requesting) {
            requesting = true;
            sdk.loadAd(adType, context, this);
        }
    }

    public boolean isAdPosition(int advPosition, int position) {
        return sdk != null && sdk.isAdPosition(advPosition, position);
    }

    public int getAdCountBefore(int advPosition, int position) {
        return sdk == null ? 0 : sdk.getAdjustedPosition(advPosition, position);
    }

    public View getAdView(Activity activity, int advPosition, int position, View convertView) {
        return sdk.fillAdView(activity, advPosition, position, convertView);
    }

    /** The type's positions and templates are read: the ads are placed. */
    public void onAdShown() {
        requesting = false;
        sdk.insertPostAd(adType, count, this);
    }

    public void onAdDisabled() {
        requesting = false;
        listener.onAdSizeComputed(count);
    }

    public void onAdSkipped(int position) {
        listener.onAdSizeComputed(position);
    }

    public void onItemCount(int count) {
        listener.onAdSizeComputed(count);
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onClose() {
    }
}
