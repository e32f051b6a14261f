/*
 * Background loop that runs while the duration service reports running. Each pass waits ten
 * minutes and then, if the account is online, requests the Wi-Fi duration and hands the reply to a
 * DurationResultListener.
 */
package unnamed;

import com.zentetix.wificlient.service.WifiDurationService;

public class DurationCheckThread extends Thread {
  final WifiDurationService service;

  private DurationCheckThread(WifiDurationService service) {
    this.service = service;
  }

  /**
   * The marker argument is not stored.
   */
  public DurationCheckThread(WifiDurationService service, DurationThreadMarker marker) {
    this(service);
  }

  @Override
  public void run() {
    while (WifiDurationService.isRunning(service)) {
      AppLogger.debug("Wifi Duration Service is working");
      try {
        // 600000 ms is ten minutes, so the first check comes one full interval after start. An
        // interrupt only cuts the wait short.
        Thread.sleep(600000l);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }

      if (!WifiDurationService.getAccountManager(service).isOnline()) {
        AppLogger.debug("WifiDurationService", "account is no login");
      } else {
        AppLogger.debug("WifiDurationService", "account is login");
        WifiDurationService.getAccountManager(service).getWifiDuration(
            WifiDurationService.getAccountManager(service).getUid(), new DurationResultListener(this));
      }
    }
  }
}
