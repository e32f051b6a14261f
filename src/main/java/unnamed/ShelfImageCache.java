/*
 * Volley image cache that stores nothing. getBitmap always returns null and putBitmap discards its
 * bitmap, so no image is served from this cache.
 */
package unnamed;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

class ShelfImageCache implements ImageLoader.ImageCache {

	final BookshelfFragment shelf;

	ShelfImageCache(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public Bitmap getBitmap(String url) {
		return null;
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
	}
}
