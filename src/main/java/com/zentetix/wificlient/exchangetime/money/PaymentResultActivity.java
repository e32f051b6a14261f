package com.zentetix.wificlient.exchangetime.money;

import android.os.Bundle;
import android.widget.TextView;

import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.BaseActivity;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;

import unnamed.OrderApiClient;
import unnamed.OrderStatusCallback;

/**
 * Shows a paid order (extras plan_name, unique_order) and its state, which the payment server
 * gives by order number.
 */
public class PaymentResultActivity extends BaseActivity {
    private TextView statusText;
    private HttpTool httpTool;

    public static TextView getStatusText(PaymentResultActivity activity) {
        return activity.statusText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_result);
        initTitleBar(R.id.topbar, R.string.payment_result_title, true);
        httpTool = MainApplication.getInstance().createHttpTool("PaymentResultActivity");
        ((TextView) findViewById(R.id.plan_name)).setText(getIntent().getStringExtra("plan_name"));
        statusText = (TextView) findViewById(R.id.status);
        new OrderApiClient(httpTool).getOrderByNo(getIntent().getStringExtra("unique_order"), new OrderStatusCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (httpTool != null)
            httpTool.cancelAllRequest();
    }
}
