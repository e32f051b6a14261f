/*
 * Positive button handler of SimpleSubmitClickListener's insufficient-score dialog: it starts
 * EntertainmentActivity from SimpleBetFragment, with the activity serving only as the Intent's
 * context, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.zentetix.wificlient.action.entertainment.EntertainmentActivity;
import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

class SimpleGoToEntertainmentListener implements DialogInterface.OnClickListener {

	final SimpleSubmitClickListener submitClickListener;

	final ScoreTicketActivity activity;

	SimpleGoToEntertainmentListener(SimpleSubmitClickListener submitClickListener,
			ScoreTicketActivity activity) {
		this.submitClickListener = submitClickListener;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, EntertainmentActivity.class);
		submitClickListener.ticketFragment.startActivity(intent);
		dialog.dismiss();
	}
}
