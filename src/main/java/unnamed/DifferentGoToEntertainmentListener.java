/*
 * Positive-button handler for the not-enough-points dialog in the multi-choice bet flow: it opens
 * EntertainmentActivity from the bet fragment and then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.zentetix.wificlient.action.entertainment.EntertainmentActivity;
import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

class DifferentGoToEntertainmentListener implements DialogInterface.OnClickListener {

	final DifferentSubmitListener outerListener;
	final ScoreTicketActivity activity;
	
	DifferentGoToEntertainmentListener(final DifferentSubmitListener outerListener, final ScoreTicketActivity activity) {
		this.outerListener = outerListener;
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// The activity is only the intent's context; the fragment reached through the submit
		// listener performs the launch.
		final Intent intent = new Intent(activity, EntertainmentActivity.class);
		outerListener.fragment.startActivity(intent);
		dialog.dismiss();
	}
}
