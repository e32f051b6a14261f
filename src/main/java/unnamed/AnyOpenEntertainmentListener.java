/*
 * Positive button of the insufficient-score dialog built by AnyBetClickListener. It opens
 * EntertainmentActivity and then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.zentetix.wificlient.action.entertainment.EntertainmentActivity;
import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

class AnyOpenEntertainmentListener implements DialogInterface.OnClickListener {
    final AnyBetClickListener clickListener;
    final ScoreTicketActivity activity;

    AnyOpenEntertainmentListener(AnyBetClickListener clickListener, ScoreTicketActivity activity) {
        this.clickListener = clickListener;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this.activity, EntertainmentActivity.class);
        // The activity is started through the fragment held by the click listener; the stored
        // activity only serves as the intent's context.
        clickListener.fragment.startActivity(intent);
        dialog.dismiss();
    }
}
