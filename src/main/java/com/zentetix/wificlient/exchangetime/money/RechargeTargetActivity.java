/*
 * Presents three option rows and a submit text, each wired in onCreate to its own click listener
 * that receives this activity. No other state is kept here. Beyond that setup, the screen only
 * reports page start and end, and resume and pause, to MobclickAgent under its class name.
 */
package com.zentetix.wificlient.exchangetime.money;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentetix.wificlient.BaseActivity;
import com.zentetix.wificlient.R;
import com.umeng.analytics.MobclickAgent;

import unnamed.RechargeRecordNavClickListener;
import unnamed.RechargeTargetToInputIdClickListener;
import unnamed.RechargeTargetToPlanClickListener;
import unnamed.ShareClickListener;

public class RechargeTargetActivity extends BaseActivity {
    /**
     * Looked up once in onCreate and held only so the listeners can be attached.
     */
    private RelativeLayout firstOptionLayout,secondOptionLayout,thirdOptionLayout;
    private TextView submitText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_target);
        initTitleBar(R.id.topbar, R.string.recharge_target_title, true);

        firstOptionLayout = (RelativeLayout)findViewById(R.id.first_option_layout);
        secondOptionLayout = (RelativeLayout)findViewById(R.id.second_option_layout);
        thirdOptionLayout = (RelativeLayout)findViewById(R.id.third_option_layout);
        submitText = (TextView)findViewById(R.id.submit_text);

        firstOptionLayout.setOnClickListener(new RechargeTargetToPlanClickListener(this));
        secondOptionLayout.setOnClickListener(new RechargeTargetToInputIdClickListener(this));
        thirdOptionLayout.setOnClickListener(new ShareClickListener(this));
        submitText.setOnClickListener(new RechargeRecordNavClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same page name, so each start has a
        // matching end.
        MobclickAgent.onPageStart("RechargeTargetActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RechargeTargetActivity");
        MobclickAgent.onPause(this);
    }
}
