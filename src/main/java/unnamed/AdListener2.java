package unnamed;

/**
 * Told when an ad type's positions and templates are read: first from the cache, then from the
 * server.
 */
public interface AdListener2 {
    void onCachedAdvertLoaded(int adType, PostPosition advert);
    void onAdvertLoaded(int adType, PostPosition advert);
}
