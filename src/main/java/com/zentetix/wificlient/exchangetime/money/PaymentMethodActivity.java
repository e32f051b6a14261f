package com.zentetix.wificlient.exchangetime.money;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.BaseActivity;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.exchangetime.ExchangeData;

import java.util.List;

import unnamed.FinishClickListener;
import unnamed.PayClickListener;
import unnamed.PaymentHandler;

/**
 * Pays for the chosen plan: the payment server generates the order, then Alipay's pay call pays
 * it. Extras as PaymentRemindActivity got them (plan_list, plan_position, is_help, mnemonic).
 */
public class PaymentMethodActivity extends BaseActivity {
    private Handler handler = new PaymentHandler(this);
    private View payButton, otherPayButton;
    private HttpTool httpTool;
    private String userMnemonic, targetMnemonic;
    private ExchangeData.ExchangePlanList.PlanItem planItem;
    private ExchangeData.OrderInfo orderInfo;
    /** The plan screen the payment started from; finished once the payment is done. */
    public Activity sourceActivity;

    public static Handler getHandler(PaymentMethodActivity activity) {
        return activity.handler;
    }

    public static void setOrderInfo(PaymentMethodActivity activity, ExchangeData.OrderInfo orderInfo) {
        activity.orderInfo = orderInfo;
    }

    public static ExchangeData.OrderInfo getOrderInfo(PaymentMethodActivity activity) {
        return activity.orderInfo;
    }

    public static View getPayButton(PaymentMethodActivity activity) {
        return activity.payButton;
    }

    public static View getOtherPayButton(PaymentMethodActivity activity) {
        return activity.otherPayButton;
    }

    public static HttpTool getHttpTool(PaymentMethodActivity activity) {
        return activity.httpTool;
    }

    public static String getUserMnemonic(PaymentMethodActivity activity) {
        return activity.userMnemonic;
    }

    public static String getTargetMnemonic(PaymentMethodActivity activity) {
        return activity.targetMnemonic;
    }

    public static ExchangeData.ExchangePlanList.PlanItem getPlanItem(PaymentMethodActivity activity) {
        return activity.planItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method);
        initTitleBar(R.id.topbar, R.string.payment_method_title, true);
        httpTool = MainApplication.getInstance().createHttpTool("PaymentMethodActivity");
        sourceActivity = RechargePlanActivity.instance;
        List<ExchangeData.ExchangePlanList.PlanItem> plans = (List<ExchangeData.ExchangePlanList.PlanItem>) getIntent().getSerializableExtra("plan_list");
        planItem = plans.get(getIntent().getIntExtra("plan_position", 0));
        userMnemonic = AccountManager.getInstance().getMnemonic();
        targetMnemonic = getIntent().getBooleanExtra("is_help", false) ? getIntent().getStringExtra("mnemonic") : userMnemonic;

        ((TextView) findViewById(R.id.plan_name)).setText(planItem.name);
        ((TextView) findViewById(R.id.plan_price)).setText(getString(R.string.price_number, (double) planItem.discounted_credits / 100));
        payButton = findViewById(R.id.pay_button);
        otherPayButton = findViewById(R.id.other_pay_button);
        payButton.setOnClickListener(new PayClickListener(this));
    }

    /** The order string Alipay's pay call takes, from the order the payment server generated. */
    public String buildPayInfo(ExchangeData.OrderInfo order) {
        return "partner=\"" + order.partner + "\"&seller_id=\"" + order.seller_id + "\"&out_trade_no=\""
                + order.unique_order + "\"&subject=\"" + order.subject + "\"&total_fee=\"" + (double) order.price / 100
                + "\"&notify_url=\"" + order.notify_url + "\"&sign=\"" + order.sign + "\"&sign_type=\"RSA\"";
    }

    /** A message dialog with an optional title; with finish, its button closes this screen. */
    public Dialog createDialog(Context context, int messageRes, String title, boolean finish) {
        return new AlertDialog.Builder(context).setTitle(TextUtils.isEmpty(title) ? null : title).setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, finish ? new FinishClickListener(this) : null).create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (httpTool != null)
            httpTool.cancelAllRequest();
    }
}
