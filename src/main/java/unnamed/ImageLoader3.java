package unnamed;

import com.android.volley.toolbox.ImageLoader;

/**
 * The reader's image loader over its request queue and a memory cache.
 */
public class ImageLoader3 extends ImageLoader {
	public ImageLoader3(BitmapCache cache, TaskQueue queue) {
		super(queue.getRequestQueue(), cache);
	}

	public void load(String url, CoverLoadRequest request, int maxWidth, int maxHeight) {
		get(url, request, maxWidth, maxHeight);
	}
}
