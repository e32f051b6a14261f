package unnamed;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.wellevio.library.volley.toolbox.NetworkImageView;

/**
 * Shows a NetworkImageView's image when it arrives, its default image meanwhile and its error
 * image on failure.
 */
public class ImageLoadListener2 implements ImageLoader.ImageListener {
	private final NetworkImageView view;
	private final boolean isInLayoutPass;

	public ImageLoadListener2(NetworkImageView view, boolean isInLayoutPass) {
		this.view = view;
		this.isInLayoutPass = isInLayoutPass;
	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
		if (response.getBitmap() != null) {
			view.setImageBitmap(response.getBitmap());
		} else if (NetworkImageView.getDefaultImageId(view) != 0) {
			view.setImageResource(NetworkImageView.getDefaultImageId(view));
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		if (NetworkImageView.getErrorImageId(view) != 0) {
			view.setImageResource(NetworkImageView.getErrorImageId(view));
		}
	}
}
