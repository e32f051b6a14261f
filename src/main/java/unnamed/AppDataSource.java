package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * The reader's memory cache of decoded images, shared by its image loaders.
 */
public class AppDataSource implements ImageLoader.ImageCache {
	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(40);

	@Override
	public Bitmap getBitmap(String url) {
		return cache.get(url);
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		cache.put(url, bitmap);
	}
}
