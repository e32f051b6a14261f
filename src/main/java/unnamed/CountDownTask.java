/*
 * Timer task that, on each run, posts an empty message to the countdown view's handler instead of
 * touching the view itself.
 */
package unnamed;

import com.zentetix.wificlient.widget.TimeCountDownText;

import java.util.TimerTask;

public class CountDownTask extends TimerTask {
   
   final TimeCountDownText countDownText;
   
   public CountDownTask(TimeCountDownText countDownText) {
      this.countDownText = countDownText;
   }

   @Override
   public void run() {
       // The message code 0 carries no meaning, because CountDownHandler ignores the message's
       // contents.
       TimeCountDownText.getCountDownHandler(countDownText).sendEmptyMessage(0);
   }

}
