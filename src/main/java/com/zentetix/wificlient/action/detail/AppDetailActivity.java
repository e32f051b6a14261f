package com.zentetix.wificlient.action.detail;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.model.AppInfo;
import com.zentetix.wificlient.widget.AppView;

import unnamed.ServerApi;

/**
 * One app or game with its download button. It shows the list's copy at once and then the
 * market server's detail of it.
 */
public class AppDetailActivity extends Activity implements Runnable {
    private AppInfo appInfo;
    private boolean game;
    private TextView titleView;
    private AppView appView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_detail);
        appInfo = (AppInfo) getIntent().getSerializableExtra(AppInfo.class.getName());
        game = getIntent().getBooleanExtra("isGame", false);
        titleView = (TextView) findViewById(R.id.app_detail_title);
        appView = new AppView(this);
        ((FrameLayout) findViewById(R.id.app_detail_container)).addView(appView);
        showApp(appInfo);
        MainApplication.getInstance().getExecutor().submit(this);
    }

    private void showApp(AppInfo info) {
        titleView.setText(info.appName);
        appView.setAppInfo(info);
        appView.initView();
    }

    /** Fetches the detail off the main thread. */
    @Override
    public void run() {
        ServerApi serverApi = new ServerApi();
        final AppInfo detail = game ? serverApi.fetchGame(appInfo.appId) : serverApi.fetchApp(appInfo.appId);
        if (detail != null) {
            detail.mApkType = appInfo.mApkType;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    appInfo = detail;
                    showApp(detail);
                }
            });
        }
    }
}
