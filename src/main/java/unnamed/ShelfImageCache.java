package unnamed;

import android.graphics.Bitmap;

class ShelfImageCache implements BitmapCache {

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
