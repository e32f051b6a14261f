/*
 * Mutable holder that bundles what an ad view needs (a context, a parent view group, an ad
 * listener, a string tag and an audio player) so they can be passed around as one object.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class AdViewParams {

	private Context context;
	private ViewGroup container;
	private AdListener listener;
	private String tag;
	private AudioPlayer player;

	public void setContext(Context context) {
		this.context = context;
	}

	public ViewGroup getContainer() {
		return container;
	}

	public void setContainer(ViewGroup container) {
		this.container = container;
	}

	public AdListener getListener() {
		return listener;
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}

	public AudioPlayer getPlayer() {
		return player;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
	
}
