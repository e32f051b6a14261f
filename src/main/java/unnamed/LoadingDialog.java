package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The reader's "loading chapter N" dialog; one at a time.
 */
public class LoadingDialog {
	private static ProgressDialog dialog;

	public static void show(Context context, boolean cancelable, int chapter) {
		dismiss();
		dialog = new ProgressDialog(context);
		dialog.setCancelable(cancelable);
		dialog.setMessage("正在加载第" + (chapter + 1) + "章");
		dialog.show();
	}

	public static void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		dialog = null;
	}
}
