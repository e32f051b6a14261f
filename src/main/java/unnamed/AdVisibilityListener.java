/*
 * Notified with the ad type and post position when an ad is shown or hidden.
 */
package unnamed;

public interface AdVisibilityListener {
    void onAdShown(int adType, PostPosition postPosition );
    void onAdHidden(int adType, PostPosition postPosition );
}
