package unnamed;

/**
 * Stands in for the immob ad SDK's ad listener (no registry serves the SDK): the user left the app
 * through the ad, or the ad could not be had (code 100021 turned off, 100023 no network, 100024 no MAC).
 */
public interface AdListener3 {
    void onLeaveApplication(ImmobView view);

    void onFailedToReceiveAd(ImmobView view, int code);
}
