/*
 * Refresh handler: it puts the activity's empty view into the loading state first, then asks the
 * activity to reload its data.
 */
package unnamed;

import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

public class RefreshListener2 implements RefreshListener{
	
	final ScoreTicketActivity activity;


	public RefreshListener2(final ScoreTicketActivity activity){
		this.activity = activity;
	}
	
	@Override
    public void onRefresh(){
		ScoreTicketActivity.getEmptyView(activity).setState(LoadState.Loading);
	    ScoreTicketActivity.reloadData(activity);
    }
}
