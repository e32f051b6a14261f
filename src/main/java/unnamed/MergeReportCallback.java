/*
 * Handles the result of sending the merged batch held in the service's mergedReports. A response
 * containing "status":99 removes those shows from the store and reposts the report runnable at
 * once. Any other response, or a failure, resends the batch. retryCount lives on the service and
 * is shared with SingleReportCallback.
 */
package unnamed;

import com.sprite.sdk.ReportService;

public class MergeReportCallback extends AsyncCallback<Object> {
    final ReportService service;

    public MergeReportCallback(ReportService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(Object t) {
        super.onSuccess(t);
        Logger4.debug(true, "ReportService", "  广告汇报--->合并汇报成功:" + t.toString() + "  " + t.toString().length());
        if (t.toString().contains("\"status\":99")) {
            ReportService.getReportStore(service).removeShows(this.service.mergedReports);
            ReportService.getHandler(service).post(ReportService.getReportRunnable(service));
        } else {
            retry();
        }
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        Logger4.error(true, "ReportService", "  广告汇报--->合并汇报失败", t);
        retry();
    }

    /**
     * With retryCount starting at 0, the batch is resent at counts 0, 1 and 2; the next call
     * resets the count to 0 and polls again after 60000 ms, one minute.
     */
    private void retry() {
        if (this.service.retryCount < 3) {
            ReportService.getReportClient(service).sendBatchReport(this.service.mergedReports, this);
            this.service.retryCount++;
            return;
        }
        service.retryCount = 0;
        ReportService.getHandler(service).postDelayed(ReportService.getReportRunnable(service), 60000L);
    }
}
