/*
 * Polling loop for pending reports. When the store holds neither clicks nor shows, it reposts
 * itself on the service handler after 60000 ms; otherwise it starts a report. The report callbacks
 * post it again after each send, which keeps the cycle running.
 */
package unnamed;

import android.text.TextUtils;

import com.sprite.sdk.ReportService;

public class ReportRunnable implements Runnable {
    final ReportService service;

    public ReportRunnable(ReportService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(ReportService.getReportStore(service).getClicks()) && TextUtils.isEmpty(ReportService.getReportStore(service).getShows())) {
            ReportService.getHandler(service).postDelayed(ReportService.getReportRunnable(service), 60000L);
        } else {
            ReportService.startReport(service);
        }
    }
}
