/*
 * Shows an order confirmation screen: the charge text from the intent's "chargeInfo" extra, an
 * auto-buy toggle whose check icon mirrors the saved PaymentSettings, and the order and back
 * buttons. onCreate must call initViews before bindListeners, since the listeners attach to views
 * that initViews looks up.
 */
package com.wellevio.ui.bookshelf;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellevio.R;
import com.wellevio.view.BaseActivity;

import unnamed.ConfigManager;
import unnamed.PaymentAutoBuyClickListener;
import unnamed.PaymentBackClickListener;
import unnamed.PaymentOrderClickListener;
import unnamed.PaymentSettings;

public class PaymentActivity extends BaseActivity {
	private Button orderButton;
	private ImageView backButton;
	private TextView titleView;
	private TextView autoBuyView;
	private TextView warnView;
	private RelativeLayout bookButton;
	private PaymentSettings paymentSettings;

	/**
	 * These static accessors expose autoBuyView and paymentSettings to code outside the activity;
	 * both stay null until onCreate has run initViews.
	 */
	public static TextView getAutoBuyView(PaymentActivity paramPaymentActivity)
	{
		return paramPaymentActivity.autoBuyView;
	}

	public static PaymentSettings getPaymentSettings(PaymentActivity paramPaymentActivity)
	{
		return paramPaymentActivity.paymentSettings;
	}

	@Override
	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		setContentView(R.layout.boyi_bookdetail_order_enter);
		initViews();
		bindListeners();
	}

	private void initViews()
	{
		findViewById(R.id.boyi_book).setVisibility(View.GONE);
		findViewById(R.id.search).setVisibility(View.GONE);
		this.warnView = ((TextView)findViewById(R.id.txt_warn_bodys));
		this.warnView.setText(getIntent().getStringExtra("chargeInfo"));
		this.autoBuyView = ((TextView)findViewById(R.id.iv_Automatic));
		// The settings object is fetched once here, and the icon is set from a() only at creation,
		// so any code that toggles the setting must also update the icon itself.
		this.paymentSettings = ConfigManager.c().b();
		if (this.paymentSettings.a()) {
			this.autoBuyView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.boyi_gou_buy_yes, 0, 0, 0);
		}
		else {
			autoBuyView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.boyi_gou_buy, 0, 0, 0);
		}
		this.orderButton = ((Button)findViewById(R.id.btn_enter_order));
		this.backButton = ((ImageView)findViewById(R.id.search_back));
		this.titleView = ((TextView)findViewById(R.id.search_top_title_tv));
		this.bookButton = ((RelativeLayout)findViewById(R.id.boyi_book));
		this.bookButton.setVisibility(View.GONE);
	}

	private void bindListeners()
	{
		// The title is set here instead of in initViews, so titleView must already have been
		// looked up.
		this.titleView.setText(R.string.boe_akpay_login_ishugui_title);
		this.autoBuyView.setOnClickListener(new PaymentAutoBuyClickListener(this));
		this.orderButton.setOnClickListener(new PaymentOrderClickListener(this));
		this.backButton.setOnClickListener(new PaymentBackClickListener(this));
	}
}
