package unnamed;

import com.android.volley.toolbox.ImageLoader;

/**
 * The reader's image loader over its request queue and a memory cache.
 */
public class ImageLoader3 extends ImageLoader {
	public ImageLoader3(BitmapCache cache, TaskQueue queue) {
		super(queue.getRequestQueue(), cache);
	}

	public unnamed.ImageContainer a(String url, ImageLoadListener2 listener) {
		return new unnamed.ImageContainer(get(url, listener));
	}

	public void load(String url, CoverLoadRequest request, int maxWidth, int maxHeight) {
		get(url, request, maxWidth, maxHeight);
	}
}
