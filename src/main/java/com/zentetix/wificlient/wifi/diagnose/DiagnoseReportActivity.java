package com.zentetix.wificlient.wifi.diagnose;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.zentetix.wificlient.R;

import unnamed.ShareReportClickListener;

/**
 * The diagnosis report (extra "result") with a button that shares the report file.
 */
public class DiagnoseReportActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnose_report);
        ((TextView) findViewById(R.id.result)).setText(getIntent().getStringExtra("result"));
        findViewById(R.id.report).setOnClickListener(new ShareReportClickListener(this));
    }
}
