package unnamed;

import com.android.volley.toolbox.ImageLoader;

/**
 * The reader's image loader over its request queue and a memory cache.
 */
public class ImageLoader3 extends ImageLoader {
	public ImageLoader3(ImageLoader.ImageCache cache, TaskQueue queue) {
		super(queue.getRequestQueue(), cache);
	}
}
