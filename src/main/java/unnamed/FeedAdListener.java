package unnamed;

/**
 * What the feed ad loader tells the post list: the SDK's state, no ads, or the item count once the
 * ads are placed among the posts.
 */
public interface FeedAdListener {
    void onNoAds();
    void onSdkDestroy();
    void onSdkFailure();
    void onSdkReady();
    void onAdSizeComputed(int count);
}
