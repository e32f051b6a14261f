package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Dialog button that closes the dialog and its screen.
 */
public class FinishClickListener implements DialogInterface.OnClickListener {
    final Activity activity;

    public FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
