package unnamed;

/**
 * Callbacks for the ad lifecycle. onAdSkipped receives the list position.
 */
public interface AdListener {
    void onAdShown();
    void onAdDisabled();
    void onAdSkipped(int position);
    void onAdClicked();
    void onAdClosed();
}
