package unnamed;

import com.android.volley.toolbox.ImageLoader;

/**
 * One image request of a NetworkImageView: cancel it (a) or ask for its URL (c).
 */
public class ImageContainer {
	private final ImageLoader.ImageContainer container;

	public ImageContainer(ImageLoader.ImageContainer container) {
		this.container = container;
	}

	public void a() {
		container.cancelRequest();
	}

	public String c() {
		return container.getRequestUrl();
	}
}
