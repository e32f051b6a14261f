package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Asks whether to try loading the contents again (the contents flavour of DownloadStarter).
 */
public class ContentsRetryDialog {
	public static void start(Context context, String title, String msg, final ContentsRetrySource source) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
				.setPositiveButton("重试", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						source.onSuccess();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						source.onFailure();
					}
				}).show();
	}
}
