package unnamed;

import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

/**
 * Loads a shelf cover into its cell, unless the cell was recycled for another cover meanwhile.
 */
public class CoverLoadRequest implements ImageLoader.ImageListener {
	private final ImageView view;
	private final int defaultRes;
	private final int errorRes;
	private final String url;

	public CoverLoadRequest(ImageView view, int defaultRes, int errorRes, String url) {
		this.view = view;
		this.defaultRes = defaultRes;
		this.errorRes = errorRes;
		this.url = url;
	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
		if (!url.equals(view.getTag())) {
			return;
		}
		if (response.getBitmap() != null) {
			view.setImageBitmap(response.getBitmap());
		} else {
			view.setImageResource(defaultRes);
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		if (url.equals(view.getTag())) {
			view.setImageResource(errorRes);
		}
	}
}
