/*
 * Applies an open-info reply to ScoreTicketActivity's shared state. A failed reply, or any
 * exception while parsing, marks the empty view as failed with the no-network icon. A good reply
 * sets the period, the server time (stored with setTicketId) and the end time (stored with
 * setTicketType). The server time is then placed in one of three windows, morning to open, open to
 * close and close to late, each with its own countdown target; outside them counting stops and a
 * RefreshOpenInfoTask is scheduled for the next morning time.
 */
package unnamed;

import android.widget.Toast;

import com.google.gson.Gson;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

import java.lang.reflect.Type;
import java.util.Calendar;

class OpenInfoRunnable implements Runnable{
	
	final OpenInfoCallback callback;
	final boolean success;
	final String response;


	OpenInfoRunnable(final OpenInfoCallback callback, final boolean success, final String response){
		this.callback = callback;
		this.success = success;
		this.response = response;
	}
	
	@Override
	public void run(){
		// On failure the response carries the message, which is shown as a toast.
		if(!success){
			ScoreTicketActivity.getEmptyView(callback.activity).setState(LoadState.Failed);
			ScoreTicketActivity.getEmptyView(callback.activity).setIconRes(R.drawable.no_network2);
			ToastUtil.showToast(callback.activity, response, Toast.LENGTH_SHORT);///Toast提示连接错误
		}
		else{
			try{
				// The TypeToken subclass keeps the generic type ResponseWrapper<OpenInfo> at
				// runtime so Gson can fill the nested data object.
				Type openInfoType = new OpenInfoTypeToken(this).getType(); 
				ResponseWrapper<OpenInfo> wrapper = new Gson().fromJson(response, openInfoType);///得到数据
				// A null data field or a non-numeric period throws here and ends in the catch
				// below, like malformed JSON.
				ScoreTicketActivity.setTicketCount(callback.activity, Integer.parseInt(wrapper.data.period));///设置期数
				ScoreTicketActivity.setTicketId(callback.activity, wrapper.data.systemTime);
				ScoreTicketActivity.setTicketType(callback.activity, wrapper.data.endTime);
				// Either time missing: show the failure state and return before any request; the
				// period set above stays as it is.
				if(ScoreTicketActivity.getTicketId(callback.activity) == null || ScoreTicketActivity.getTicketType(callback.activity) == null){
					ScoreTicketActivity.getEmptyView(callback.activity).setState(LoadState.Failed);
					ScoreTicketActivity.getEmptyView(callback.activity).setIconRes(R.drawable.no_network2);
					return;
				}
				else{
					Calendar now = Calendar.getInstance();////服务器时间
					// The countdown is based on the parsed server time, not device time; a string
					// that does not match the format throws into the catch.
					now.setTime(ScoreTicketActivity.getDateTimeFormat(callback.activity).parse(ScoreTicketActivity.getTicketId(callback.activity)));
					if(ScoreTicketActivity.isWithinRange(now, ScoreTicketActivity.getMorningTime(callback.activity), ScoreTicketActivity.getOpenTime(callback.activity))){

						String dateString = ScoreTicketActivity.getDateFormat(callback.activity).format(now.getTime());
						// The period is the formatted date with 001 appended, so a date string D
						// becomes the int D001; a result outside int range throws into the catch.
						ScoreTicketActivity.setTicketCount(callback.activity, Integer.parseInt(dateString + "001"));///投注期数
						ScoreTicketActivity.setRemainingTime(callback.activity, ScoreTicketActivity.getRemainingTime(now,  ScoreTicketActivity.getOpenTime(callback.activity)));///开奖剩余时间表示
						ScoreTicketActivity.setCounting(callback.activity, true);///是否计时工作符
					}
					else if(ScoreTicketActivity.isWithinRange(now,  ScoreTicketActivity.getOpenTime(callback.activity), ScoreTicketActivity.getCloseTime(callback.activity))){

						String dateString = ScoreTicketActivity.getDateFormat(callback.activity).format(now.getTime());
						// The second window uses suffix 002 and counts down to the close time.
						ScoreTicketActivity.setTicketCount(callback.activity, Integer.parseInt(dateString + "002"));
						ScoreTicketActivity.setRemainingTime(callback.activity, ScoreTicketActivity.getRemainingTime(now,  ScoreTicketActivity.getCloseTime(callback.activity)));
						ScoreTicketActivity.setCounting(callback.activity, true);
					}
					else if(ScoreTicketActivity.isWithinRange(now,  ScoreTicketActivity.getCloseTime(callback.activity), ScoreTicketActivity.getLateTime(callback.activity))){

						Calendar openTicketStartTime = Calendar.getInstance();
						// The third window counts down to the parsed end time instead of a fixed
						// time of day, and keeps the period from the reply.
						openTicketStartTime.setTime(ScoreTicketActivity.getDateTimeFormat(callback.activity).parse(ScoreTicketActivity.getTicketType(callback.activity)));
						ScoreTicketActivity.setRemainingTime(callback.activity, ScoreTicketActivity.getRemainingTime(now, openTicketStartTime));
						ScoreTicketActivity.setCounting(callback.activity, true);
					}
					else{
						// Outside all windows: stop the countdown and schedule a refresh at the
						// next morning time. If now is before it the delay is morning minus now,
						// otherwise a day is added; morning at 06:00 and now at 22:00 on the same
						// date give 06:00 + 24 h − 22:00 = 8 h.
						ScoreTicketActivity.setCounting(callback.activity, false);
						/*计数器任务*/
						ScoreTicketActivity.getTimer(callback.activity).schedule(new RefreshOpenInfoTask(this)
						, now.before(ScoreTicketActivity.getMorningTime(callback.activity)) ? ScoreTicketActivity.getMorningTime(callback.activity).getTimeInMillis() - now.getTimeInMillis() : ScoreTicketActivity.getMorningTime(callback.activity).getTimeInMillis() + 24 * 60 * 60 * 1000 - now.getTimeInMillis());
					}
					// Every path that gets this far requests open info for the period current at
					// this point: the computed one in the first two windows, the reply's period
					// otherwise.
					BetService.getInstance(ScoreTicketActivity.getHttpTool(callback.activity))
							.requestOpenInfo(String.valueOf(ScoreTicketActivity.getTicketCount(callback.activity)));
				}
			}catch(final Exception e){
				/*无法计算的情况*/
				e.printStackTrace();
				// Any exception, from JSON, number or date parsing or a null field, leaves the
				// failed state shown and skips the countdown refresh.
				ScoreTicketActivity.getEmptyView(callback.activity).setState(LoadState.Failed);
				ScoreTicketActivity.getEmptyView(callback.activity).setIconRes(R.drawable.no_network2);
				return;
			}
			// Runs only when the reply was parsed and the countdown state was set above.
			ScoreTicketActivity.refreshCountDownView(callback.activity);
		}
	}
}
