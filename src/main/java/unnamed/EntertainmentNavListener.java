/*
 * Positive button of the low-score dialog from AwardDrawClickListener. It starts
 * EntertainmentActivity from the score award screen and then dismisses the dialog, leaving the
 * award screen on the back stack.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.zentetix.wificlient.action.entertainment.EntertainmentActivity;

/**
 * Navigate to entertainment
 */
class EntertainmentNavListener implements DialogInterface.OnClickListener{
    final AwardDrawClickListener parent;

    EntertainmentNavListener(AwardDrawClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(parent.activity, EntertainmentActivity.class);
        parent.activity.startActivity(intent);
        dialog.dismiss();
    }
}
