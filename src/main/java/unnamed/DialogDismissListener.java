/*
 * Dialog button handler for the submit screen that just dismisses the dialog it belongs to,
 * leaving the screen and its input as they were.
 */
package unnamed;

import android.content.DialogInterface;

import com.zentetix.wificlient.scoremarket.award.AwardSubmitActivity;

/**
 * A listener that could dismiss dialog.
 */
public class DialogDismissListener implements DialogInterface.OnClickListener {
    final AwardSubmitActivity activity;

    public DialogDismissListener(AwardSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
