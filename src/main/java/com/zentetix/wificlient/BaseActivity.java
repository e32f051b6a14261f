package com.zentetix.wificlient;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.zentetix.wificlient.base.AccountManager;

/**
 * Base of the app's screens: the title bar and the progress dialog.
 */
public class BaseActivity extends FragmentActivity {

    private ProgressDialog progressDialog;

    /**
     * Shows the title in the title bar view, a TextView or a Toolbar. With back, tapping the bar
     * (the Toolbar's navigation button) closes the screen.
     */
    public void setTitleBar(int viewId, String title, boolean back) {
        View bar = findViewById(viewId);
        View.OnClickListener finish = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        if (bar instanceof Toolbar) {
            Toolbar toolbar = (Toolbar) bar;
            toolbar.setTitle(title);
            if (back) {
                toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_mtrl_am_alpha);
                toolbar.setNavigationOnClickListener(finish);
            }
        } else {
            ((TextView) bar).setText(title);
            if (back) {
                bar.setOnClickListener(finish);
            }
        }
    }

    public void setTitleBar(int viewId, int titleRes, boolean back) {
        setTitleBar(viewId, getString(titleRes), back);
    }

    public void initTitleBar(int viewId, int titleRes, boolean back) {
        setTitleBar(viewId, getString(titleRes), back);
    }

    public void initToolbar(int viewId, int titleRes, boolean back) {
        setTitleBar(viewId, getString(titleRes), back);
    }

    public void showProgressDialog(Context context, String message) {
        dismissProgressDialog();
        progressDialog = ProgressDialog.show(context, null, message);
    }

    public void showProgress(Context context, String message) {
        showProgressDialog(context, message);
    }

    public void showLoading(Context context, String message) {
        showProgressDialog(context, message);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void dismissProgress() {
        dismissProgressDialog();
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    public boolean isLoggedIn() {
        return AccountManager.getInstance().isOnline();
    }
}
