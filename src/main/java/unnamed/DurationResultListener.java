/*
 * Handles the Wi-Fi duration reply for DurationCheckThread, and stops that thread's loop once the
 * reported duration reaches the service's hour limit.
 */
package unnamed;

import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.service.WifiDurationService;

import java.text.ParseException;
import java.util.Date;

class DurationResultListener implements AccountManager.OnRequestFinishListener {
  final DurationCheckThread thread;

  DurationResultListener(DurationCheckThread thread) {
    this.thread = thread;
  }

  @Override
  public void onResult(Object result) {
    // A result that is not a GetWifiDurationResult throws ClassCastException here.
    handleResult((AccountManager.GetWifiDurationResult) result);
  }

          public void handleResult(AccountManager.GetWifiDurationResult result) {
              if (result.successStatus) {
                  AppLogger.debug("WifiDurationService", "getWifiDuration success :" + WifiDurationService.getDurationLimit(this.thread.service));
                  try {
                      Date wifi_auth_duration = WifiDurationService.getDateFormat(this.thread.service).parse(result.wifi_auth_duration);
                      AppLogger.debug("WifiDurationService","hours: "+wifi_auth_duration.getHours());
                      // getHours() reads only the hour-of-day field (0–23, local time zone) of the
                      // parsed date. A parsed hour of 5 against a limit of 4 triggers
                      // onDurationReached; an hour of 3 does not.
                      if (wifi_auth_duration.getHours() >= WifiDurationService.getDurationLimit(this.thread.service)) {
            WifiDurationService.onDurationReached(this.thread.service, result.wifi_auth_duration, result.wifi_auth_credits);
                          // Clearing the running flag ends the thread's while loop at its next
                          // condition check.
                          WifiDurationService.setRunning(this.thread.service, false);
          }
        } catch (ParseException e) {
          // An unparseable duration is only printed; the loop keeps running and retries after the
          // next interval.
          e.printStackTrace();
        }
      } else {
        AppLogger.error("WifiDurationService", "getWifiDuration error : " + MainApplication.getInstance().getErrorMessages().get(result.errcode));
      }
    }
}
