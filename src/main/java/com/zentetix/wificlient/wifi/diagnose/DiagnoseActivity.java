package com.zentetix.wificlient.wifi.diagnose;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.zentetix.wificlient.R;

import java.util.Arrays;
import java.util.List;

import unnamed.DiagnoseHandler;
import unnamed.DiagnoseItem;
import unnamed.DiagnoseRunnable;
import unnamed.DnsTest;
import unnamed.GatewayPingTest;
import unnamed.GatewayTest;
import unnamed.InternetTest;
import unnamed.LoginTest;
import unnamed.ReportClickListener;
import unnamed.TestResultAdapter;
import unnamed.TestResultItem;
import unnamed.WifiConnectionTest;

/**
 * WiFi diagnosis: the start button runs the tests in turn on a worker thread (DiagnoseRunnable);
 * DiagnoseHandler shows each result in the list and, at the end, the report button.
 */
public class DiagnoseActivity extends Activity {

    private TestResultItem currentItem;
    private TestResultAdapter adapter;
    private final StringBuffer result = new StringBuffer();
    private final StringBuffer log = new StringBuffer();
    private ProgressBar progressView;
    private List<DiagnoseItem> tests;
    private View reportButton;
    private View startButton;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnose);
        startButton = findViewById(R.id.start);
        progressView = (ProgressBar) findViewById(R.id.pw_spinner);
        reportButton = findViewById(R.id.view_report);
        handler = new DiagnoseHandler(this);
        adapter = new TestResultAdapter(this, new ReportClickListener(this));
        ((ListView) findViewById(R.id.listView)).setAdapter(adapter);
        reportButton.setOnClickListener(new ReportClickListener(this));
        tests = Arrays.asList(new WifiConnectionTest(), new GatewayPingTest(), new DnsTest(),
                new InternetTest(), new GatewayTest(), new LoginTest());
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDiagnose();
            }
        });
    }

    private void startDiagnose() {
        adapter.clear();
        adapter.notifyDataSetChanged();
        result.setLength(0);
        log.setLength(0);
        reportButton.setVisibility(View.GONE);
        startButton.setEnabled(false);
        // DiagnoseHandler counts the progress down from the full 360 as the tests end
        progressView.setProgress(360);
        new Thread(new DiagnoseRunnable(this)).start();
    }

    public static void setCurrentItem(DiagnoseActivity activity, TestResultItem item) {
        activity.currentItem = item;
    }

    public static TestResultItem getCurrentItem(DiagnoseActivity activity) {
        return activity.currentItem;
    }

    public static TestResultAdapter getAdapter(DiagnoseActivity activity) {
        return activity.adapter;
    }

    public static void appendResult(DiagnoseActivity activity, String text) {
        activity.result.append(text);
    }

    public static String getResult(DiagnoseActivity activity) {
        return activity.result.toString();
    }

    public static void appendLog(DiagnoseActivity activity, String text) {
        activity.log.append(text);
    }

    public static String getLog(DiagnoseActivity activity) {
        return activity.log.toString();
    }

    public static ProgressBar getProgressView(DiagnoseActivity activity) {
        return activity.progressView;
    }

    public static List getTests(DiagnoseActivity activity) {
        return activity.tests;
    }

    public static View getReportButton(DiagnoseActivity activity) {
        return activity.reportButton;
    }

    public static View getStartButton(DiagnoseActivity activity) {
        return activity.startButton;
    }

    public static Handler getHandler(DiagnoseActivity activity) {
        return activity.handler;
    }
}
