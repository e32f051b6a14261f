package com.sprite.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.HttpManager;
import unnamed.MergeReportCallback;
import unnamed.ReportBinder;
import unnamed.ReportRunnable;
import unnamed.ShowClickCache;
import unnamed.SingleReportCallback;

/**
 * Stands in for the sprite ad SDK's report service of the same name (com.sprite.sdk), which no
 * registry serves: a local service that sends the stored ad reports to the ad server. Clicks go
 * one at a time, shows together in one batch; the report runnable looks for new ones every minute.
 */
public class ReportService extends Service {
    public List<String> mergedReports = new ArrayList<String>();
    public int retryCount;
    private Handler handler;
    private Runnable reportRunnable;
    private ShowClickCache reportStore;
    private String currentReport;

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler();
        reportRunnable = new ReportRunnable(this);
        reportStore = new ShowClickCache(this);
        handler.post(reportRunnable);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ReportBinder(this);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(reportRunnable);
        super.onDestroy();
    }

    public static ShowClickCache getReportStore(ReportService service) {
        return service.reportStore;
    }

    public static Handler getHandler(ReportService service) {
        return service.handler;
    }

    public static Runnable getReportRunnable(ReportService service) {
        return service.reportRunnable;
    }

    public static HttpManager getReportClient(ReportService service) {
        return HttpManager.getInstance(service, null);
    }

    public static String getCurrentReport(ReportService service) {
        return service.currentReport;
    }

    /** The first stored click, or else all stored shows. */
    public static void startReport(ReportService service) {
        String clicks = service.reportStore.getClicks();
        if (!TextUtils.isEmpty(clicks)) {
            service.currentReport = clicks.split(ShowClickCache.delimiter)[0];
            getReportClient(service).sendReport(new SingleReportCallback(service), service.currentReport);
            return;
        }
        service.mergedReports = new ArrayList<String>(Arrays.asList(service.reportStore.getShows().split(ShowClickCache.delimiter)));
        getReportClient(service).sendBatchReport(service.mergedReports, new MergeReportCallback(service));
    }
}
