package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Cancelling a progress dialog cancels the reader's requests made under its tag.
 */
public class ProgressCancelListener implements DialogInterface.OnCancelListener {
	final Activity activity;
	private final String tag;

	public ProgressCancelListener(Activity activity, String tag) {
		this.activity = activity;
		this.tag = tag;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		ConfigManager.getRequestQueue().cancelAll(tag);
	}
}
