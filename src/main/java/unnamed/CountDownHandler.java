/*
 * Handler that runs a countdown refresh on its own thread for each message it gets, no matter the
 * message's contents.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zentetix.wificlient.widget.TimeCountDownText;

public class CountDownHandler extends Handler {

   final TimeCountDownText countDownText;

   public CountDownHandler(TimeCountDownText countDownText) {
      this.countDownText = countDownText;
   }

   @Override
   public void handleMessage(Message msg) {
       // CountDownTask posts an empty message here, so the update runs on this handler's thread
       // and not on the timer's thread.
       TimeCountDownText.updateCountDown(countDownText);
   }
}
