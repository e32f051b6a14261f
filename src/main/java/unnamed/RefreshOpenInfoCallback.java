/*
 * Handles the reply of the scheduled morning refresh and restarts the countdown for the day's
 * first window. With a parsable reply it takes the server time, derives the period as that date
 * plus 001, requests that period's open info and counts down to the open time. Without one it does
 * the same from device time. Either way counting is switched on and the countdown view is
 * refreshed.
 */
package unnamed;

import com.google.gson.Gson;
import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

class RefreshOpenInfoCallback  implements BetCallback {
	
	final RefreshOpenInfoTask task;


	RefreshOpenInfoCallback(final RefreshOpenInfoTask task){
		this.task = task;
	}
	
	@Override
    public void onResult(boolean state, String response) {
		if(state){
			try{
				// Same generic-type capture as in OpenInfoRunnable, through its own TypeToken
				// subclass.
				Type lOpenInfoType = new RefreshOpenInfoTypeToken(this).getType(); 
				ResponseWrapper<OpenInfo> wrapper = new Gson().fromJson(response, lOpenInfoType);
                // A missing data field or a non-numeric period falls back to device time, like a
                // parse failure.
                ScoreTicketActivity.setTicketId(task.task.callback.activity, wrapper.data.systemTime);
				Calendar now = Calendar.getInstance();
				// The server time is parsed here for the countdown and again below for the period;
				// a format mismatch throws into the catch.
				now.setTime(ScoreTicketActivity.getDateTimeFormat(task.task.callback.activity).parse(ScoreTicketActivity.getTicketId(task.task.callback.activity)));
				/*计算期号*/
				ScoreTicketActivity.setTicketCount(task.task.callback.activity, Integer.parseInt(ScoreTicketActivity.getDateFormat(task.task.callback.activity).format(ScoreTicketActivity.getDateTimeFormat(task.task.callback.activity).parse(ScoreTicketActivity.getTicketId(task.task.callback.activity))) + "001"));
				/*获取开奖信息*/
				BetService.getInstance(ScoreTicketActivity.getHttpTool(task.task.callback.activity))
					.requestOpenInfo(String.valueOf(ScoreTicketActivity.getTicketCount(task.task.callback.activity)));
				/*设置倒计时的时间*/
				ScoreTicketActivity.setRemainingTime(task.task.callback.activity, ScoreTicketActivity.getRemainingTime(now, 
						ScoreTicketActivity.getOpenTime(task.task.callback.activity)));
				ScoreTicketActivity.setCounting(task.task.callback.activity, true);
				ScoreTicketActivity.refreshCountDownView(task.task.callback.activity);
			}catch(Exception e){
				/*无法解析异常*/
				e.printStackTrace();
				// Any failure in the try block re-enters this method as a failed reply with the
				// same response, so the device-time branch below runs and the countdown still
				// starts.
				onResult(false, response);
			}
		}
		else{
			// Device time replaces server time: a formatted date D gives period D001 and a
			// countdown from now to the open time.
			Calendar now = Calendar.getInstance();
			now.setTime(new Date());
			/*计算期号*/
			ScoreTicketActivity.setTicketCount(task.task.callback.activity, Integer.parseInt(ScoreTicketActivity.getDateFormat(task.task.callback.activity).format(now.getTime()) + "001"));
			/*获取开奖信息*/
			BetService.getInstance(ScoreTicketActivity.getHttpTool(task.task.callback.activity))
				.requestOpenInfo(String.valueOf(ScoreTicketActivity.getTicketCount(task.task.callback.activity)));					
			ScoreTicketActivity.setRemainingTime(task.task.callback.activity, ScoreTicketActivity.getRemainingTime(now, 
					ScoreTicketActivity.getOpenTime(task.task.callback.activity)));
			ScoreTicketActivity.setCounting(task.task.callback.activity, true);
			ScoreTicketActivity.refreshCountDownView(task.task.callback.activity);
		}
	}

}
