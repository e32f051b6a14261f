package com.zentetix.wificlient.exchangetime.money;

import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;

import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.BaseActivity;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;

import unnamed.InputIdSubmitClickListener;

/**
 * Recharge for another account: the account id (mnemonic) typed here is checked with the account
 * server, then the plan screen opens for it.
 */
public class RechargeInputIdActivity extends BaseActivity {
    private Handler handler = new Handler();
    private EditText idInput;
    private HttpTool httpTool;

    public static Handler getHandler(RechargeInputIdActivity activity) {
        return activity.handler;
    }

    public static EditText getIdInput(RechargeInputIdActivity activity) {
        return activity.idInput;
    }

    public static HttpTool getHttpTool(RechargeInputIdActivity activity) {
        return activity.httpTool;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_input_id);
        initTitleBar(R.id.topbar, R.string.recharge_input_id_title, true);
        httpTool = MainApplication.getInstance().createHttpTool("RechargeInputIdActivity");
        idInput = (EditText) findViewById(R.id.id_input);
        findViewById(R.id.submit_button).setOnClickListener(new InputIdSubmitClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (httpTool != null)
            httpTool.cancelAllRequest();
    }
}
