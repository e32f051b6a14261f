package unnamed;

import com.android.volley.toolbox.ImageLoader;

/**
 * Memory cache of the reader's image loader.
 */
public interface BitmapCache extends ImageLoader.ImageCache {
}
