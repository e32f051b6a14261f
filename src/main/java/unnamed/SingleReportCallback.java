/*
 * Handles the result of sending the click report returned by getCurrentReport. A response
 * containing "status":99 removes that click from the store and reposts the report runnable at
 * once. Any other response, or a failure, resends it, sharing the service's retryCount with
 * MergeReportCallback.
 */
package unnamed;

import com.sprite.sdk.ReportService;

public class SingleReportCallback extends AsyncCallback<Object> {
    final ReportService service;

    public SingleReportCallback(ReportService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(Object t) {
        super.onSuccess(t);
        Logger4.debug(true, "ReportService", "  广告汇报--->单条汇报成功:" + t.toString());
        if (t.toString().contains("\"status\":99")) {
            ReportService.getReportStore(service).removeClick(ReportService.getCurrentReport(service));
            ReportService.getHandler(service).post(ReportService.getReportRunnable(service));
        } else {
            retry();
        }
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        Logger4.error(true, "ReportService", "  广告汇报--->单条汇报失败", t);
        retry();
    }

    /**
     * Resends while retryCount is 0, 1 or 2, incrementing after each send; then it resets the
     * count to 0 and waits 60000 ms before the next poll.
     */
    private void retry() {
        if (this.service.retryCount < 3) {
            ReportService.getReportClient(service).sendReport(this, ReportService.getCurrentReport(service));
            this.service.retryCount++;
            return;
        }
        service.retryCount = 0;
        ReportService.getHandler(service).postDelayed(ReportService.getReportRunnable(service), 60000L);
    }
}
