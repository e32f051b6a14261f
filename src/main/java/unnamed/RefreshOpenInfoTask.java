/*
 * Timer job that OpenInfoRunnable schedules when the server time is outside every window; on the
 * Timer's thread it requests the latest open info and hands the reply to RefreshOpenInfoCallback.
 */
package unnamed;

import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

import java.util.TimerTask;

class RefreshOpenInfoTask extends TimerTask{
	
	final OpenInfoRunnable task;


	RefreshOpenInfoTask(final OpenInfoRunnable task){
		this.task = task;
	}
	
	@Override
	public void run(){
		BetService.getInstance(ScoreTicketActivity.getHttpTool(task.callback.activity))
			.requestLatestOpenInfo(new RefreshOpenInfoCallback(this));
	}
}
