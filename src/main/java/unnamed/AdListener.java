package unnamed;

/**
 * Callbacks for the ad lifecycle. onAdSkipped receives the list position, onItemCount the list's
 * size with its ads.
 */
public interface AdListener {
    void onAdShown();
    void onAdDisabled();
    void onAdSkipped(int position);
    void onAdClicked();
    void onAdClosed();
    void onItemCount(int count);
    void onClose();
}
