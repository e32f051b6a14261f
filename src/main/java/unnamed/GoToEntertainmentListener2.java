/*
 * Positive button of the low-score dialog in SubmitClickListener3: it opens EntertainmentActivity,
 * using the activity as the Intent context but starting it through the fragment reached via the
 * held SubmitClickListener3, and then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.zentetix.wificlient.action.entertainment.EntertainmentActivity;
import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

class GoToEntertainmentListener2 implements DialogInterface.OnClickListener{
	
	final SubmitClickListener3 submitClick;
	final ScoreTicketActivity activity;


	GoToEntertainmentListener2(final SubmitClickListener3 submitClick, final ScoreTicketActivity activity){
		this.submitClick = submitClick;
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent guide = new Intent(activity, EntertainmentActivity.class);///转到EntertainmentActivity，娱乐中心
		submitClick.fragment.startActivity(guide);
		dialog.dismiss();
	}

}
