/*
 * Collects the details needed to exchange the product passed as "goodsInfo" and sends the exchange
 * request. The goods type decides which single input row is revealed: a phone number for telephone
 * charges, a QQ number for QQ coins, or a delivery address for normal goods. Each row is prefilled
 * from AccountManager. Submit and address clicks, dialog buttons and the server reply are handled
 * by separate classes that come back through the static accessors. showConfirmDialog hands the
 * confirmed text to ConfirmOkListener, and submitExchange sends it with SubmitCallback receiving
 * the reply.
 */
package com.zentetix.wificlient.scoremarket.exchange;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.BaseActivity;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.base.AccountManager.AddressInfo;
import com.umeng.analytics.MobclickAgent;

import unnamed.AddressClickListener;
import unnamed.BetService;
import unnamed.ConfirmCancelListener;
import unnamed.ConfirmOkListener;
import unnamed.GoodsInfo;
import unnamed.GoodsType;
import unnamed.SubmitCallback;
import unnamed.SubmitClickListener;

/**
 * 兑换提交
 */
public class OrderSubmitActivity extends BaseActivity {

	/**
	 * Created in onCreate before the Intent check, so it exists even when the activity finishes
	 * early; onDestroy dismisses it.
	 */
	private ProgressDialog progressDialog;

	private Handler handler = new Handler();

	private HttpTool httpTool;

	private Button submitButton;

	private TextView addressText;

	private TextView addressActionText;

	private GoodsInfo goodsInfo;

	/**
	 * Assigned only for telephone-charge goods; null for every other type.
	 */
	private EditText phoneInput;

	/**
	 * Assigned only for QQ-coin goods; null for every other type.
	 */
	private EditText qqCoinsInput;

	/**
	 * Receiving address for normal goods. It is null when none is saved or a returned result
	 * carries none.
	 */
	private AddressInfo address;

	// Accessors for the listener and callback classes
	public static AddressInfo getAddress(OrderSubmitActivity activity) {
		return activity.address;
	}

	public static void submitExchange(OrderSubmitActivity activity,
			String orderInfo) {
		activity.submitExchange(orderInfo);
	}

	public static void showConfirmDialog(OrderSubmitActivity activity,
			String info, String extraMsg) {
		activity.showConfirmDialog(info, extraMsg);
	}

	public static GoodsInfo getGoodsInfo(OrderSubmitActivity activity) {
		return activity.goodsInfo;
	}

	public static TextView getAddressText(OrderSubmitActivity activity) {
		return activity.addressText;
	}

	public static EditText getPhoneInput(OrderSubmitActivity activity) {
		return activity.phoneInput;
	}

	public static EditText getQqCoinsInput(OrderSubmitActivity activity) {
		return activity.qqCoinsInput;
	}

	public static ProgressDialog getProgressDialog(OrderSubmitActivity activity) {
		return activity.progressDialog;
	}

	public static Button getSubmitButton(OrderSubmitActivity activity) {
		return activity.submitButton;
	}

	public static Handler getHandler(OrderSubmitActivity activity) {
		return activity.handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ordersubmit);

		setTitleBar(R.id.title_bar, R.string.scoremarket_order_submit, true);

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在提交...");

		Intent intent = getIntent();
		if (intent == null) {
			finish();
			return;
		}

		goodsInfo = (GoodsInfo) intent.getSerializableExtra("goodsInfo");
		if (goodsInfo == null) {
			finish();
			return;
		}

		// Assigned only after both Intent checks pass, which is why onDestroy null-checks it.
		httpTool = MainApplication.getInstance().getHttpTool(
				getClass().getSimpleName());

		TextView goodsNameText = (TextView) findViewById(R.id.order_detail_goods_name);
		goodsNameText.setText(goodsInfo.name);

		TextView scoreText = (TextView) findViewById(R.id.order_detail_goods_score);
		scoreText.setText(goodsInfo.score + "");

		submitButton = (Button) findViewById(R.id.ordersubmit_submit);

		// Types are compared by GoodsType ordinal, so the enum's constant order decides which row
		// appears. A type matching none of the three reveals no row and leaves phoneInput,
		// qqCoinsInput and the address views null.
		if (goodsInfo.type == GoodsType.TYPE_TELEPHONE_CHARGES.ordinal()) {
			TableRow phoneContainer = (TableRow) findViewById(R.id.container_telephone_number);
			phoneInput = (EditText) findViewById(R.id.ordersubmit_telephone_number);
			String phone = AccountManager.getInstance().getPhone();
			if (!TextUtils.isEmpty(phone)) {
				phoneInput.setText(phone);
				// Moves the cursor after the prefilled number so editing starts at its end.
				phoneInput.setSelection(phone.length());
			}
			phoneContainer.setVisibility(View.VISIBLE);
		} else if (goodsInfo.type == GoodsType.TYPE_QQ_COINS.ordinal()) {
			TableRow qqCoinsContainer = (TableRow) findViewById(R.id.container_qq_number);
			qqCoinsInput = (EditText) findViewById(R.id.ordersubmit_qq_number);
			String qq = AccountManager.getInstance().getPlaceholder();
			if (!TextUtils.isEmpty(qq)) {
				qqCoinsInput.setText(qq);
				qqCoinsInput.setSelection(qq.length());
			}
			qqCoinsContainer.setVisibility(View.VISIBLE);
		} else if (goodsInfo.type == GoodsType.TYPE_NORMAL.ordinal()) {
			TableRow receiverContainer = (TableRow) findViewById(R.id.container_address);
			addressText = (TextView) findViewById(R.id.address_detail);
			addressActionText = (TextView) findViewById(R.id.address_action);
			address = AccountManager.getInstance().getReceive();
			// With no saved address the action reads "填写" (fill in) and the detail is blank.
			// Otherwise it reads "修改" (modify) and shows the address.
			if (address == null) {
				addressActionText.setText("填写");
				addressText.setText(null);
			} else {
				addressActionText.setText("修改");
				addressText.setText(address.toString());
			}
			addressActionText.setOnClickListener(new AddressClickListener(this));
			receiverContainer.setVisibility(View.VISIBLE);
		}

		submitButton.setOnClickListener(new SubmitClickListener(this));
	}

	/**
	 * 显示确认信息
	 * 
	 * @param info
	 */
	private void showConfirmDialog(final String info, String extraMsg) {
		// The dialog cannot be closed with back or an outside tap, only by OK or cancel. The
		// message is extraMsg followed directly by info with no separator, and only info is passed
		// to the OK listener.
		new AlertDialog.Builder(this).setTitle("确认信息")
				.setMessage(extraMsg + info)
				.setPositiveButton(R.string.confirm_button_ok,
						new ConfirmOkListener(this, info))
				.setNegativeButton(R.string.confirm_button_cancel,
						new ConfirmCancelListener(this)).setCancelable(false)
				.create().show();
	}

	/**
	 * 提交兑换申请
	 * 
	 * @param orderInfo
	 */
	private void submitExchange(String orderInfo) {
		// The button is disabled and the progress dialog shown before the request goes out, so the
		// button cannot start a second exchange while this one is pending.
		submitButton.setEnabled(false);
		progressDialog.show();

		// Sends the goods id and type, the literal 1 and the order text; the reply goes to
		// SubmitCallback.
		BetService.getInstance(httpTool).exchange(goodsInfo.id, goodsInfo.type,
				1, orderInfo,
				new SubmitCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results with request code 100 and a non-null Intent are handled. A returned Intent
		// without an "address" extra clears the address and resets the action to "填写".
		if (requestCode == 100 && data != null) {
			address = (AddressInfo) data.getSerializableExtra("address");
			if (address != null) {
				addressActionText.setText("修改");
				addressText.setText(address.toString());
			} else {
				addressActionText.setText("填写");
				addressText.setText(null);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both checks cover the early finish in onCreate. Dismissing here keeps the dialog window
		// from outliving the activity.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		if (httpTool != null) {
			httpTool.cancelAllRequest();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("OrderSubmitActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("OrderSubmitActivity");
		MobclickAgent.onPause(this);
	}
}
