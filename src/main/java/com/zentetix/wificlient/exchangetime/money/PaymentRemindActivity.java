package com.zentetix.wificlient.exchangetime.money;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zentetix.wificlient.BaseActivity;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.exchangetime.ExchangeData;

import java.util.List;

import unnamed.PaymentContinueClickListener;

/**
 * Tells the user which plan is recharged for which account before the payment method is chosen;
 * continuing hands the same extras on to PaymentMethodActivity.
 */
public class PaymentRemindActivity extends BaseActivity {

    public static Intent getPaymentIntent(PaymentRemindActivity activity) {
        return new Intent(activity, PaymentMethodActivity.class).putExtras(activity.getIntent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_remind);
        initTitleBar(R.id.topbar, R.string.payment_remind_title, true);
        List<ExchangeData.ExchangePlanList.PlanItem> plans = (List<ExchangeData.ExchangePlanList.PlanItem>) getIntent().getSerializableExtra("plan_list");
        ExchangeData.ExchangePlanList.PlanItem plan = plans.get(getIntent().getIntExtra("plan_position", 0));
        String target = getIntent().getBooleanExtra("is_help", false) ? getIntent().getStringExtra("mnemonic")
                : AccountManager.getInstance().getMnemonic();
        ((TextView) findViewById(R.id.remind_text)).setText(getString(R.string.payment_remind_text, target, plan.name));
        findViewById(R.id.continue_button).setOnClickListener(new PaymentContinueClickListener(this));
    }
}
