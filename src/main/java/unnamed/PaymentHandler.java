/*
 * Handler for PaymentMethodActivity that reacts to two message codes. Code 4097 carries a pay
 * result string, which PayResult parses and which is dispatched on its status. A verified success
 * opens PaymentResultActivity and finishes this activity and its source; other statuses show a
 * dialog or a toast. Code 4098 carries the integer order state from OrderResultCallback and
 * dismisses the progress dialog. Every 4097 outcome records one analytics event.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.exchangetime.money.PaymentMethodActivity;
import com.zentetix.wificlient.exchangetime.money.PaymentResultActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class PaymentHandler extends Handler {
    final PaymentMethodActivity activity;

    public PaymentHandler(PaymentMethodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 4097:
                HashMap<String, String> map = new HashMap<>();
                // Runs before any status branch, so every pay result, success included, leaves
                // both buttons usable again.
                PaymentMethodActivity.getPayButton(this.activity).setEnabled(true);
                PaymentMethodActivity.getOtherPayButton(this.activity).setEnabled(true);
                PayResult payResult = new PayResult((String) msg.obj);
                String resultInfo = payResult.getResultInfo();
                String resultStatus = payResult.getResultStatus();
                AppLogger.info("PaymentMethodActivity", "payResult:" + payResult.toString());
                AppLogger.info("PaymentMethodActivity", "resultInfo:" + resultInfo);
                // Status 9000 is the only branch that checks a signature. The sign content and
                // sign from PayResult go to RsaVerifier with the utf-8 charset. A false result
                // shows a dialog instead of the result screen.
                if (TextUtils.equals(resultStatus, "9000")) {
                    String sign = payResult.getSign();
                    String signContent = payResult.getSignContent();
                    boolean verifySignature = RsaVerifier.verifySignature(signContent, sign, "", "utf-8");
                    AppLogger.info("PaymentMethodActivity", "signContent:" + signContent);
                    AppLogger.info("PaymentMethodActivity", "sign:" + sign);
                    AppLogger.info("PaymentMethodActivity", "verify:" + verifySignature);
                    if (!verifySignature) {
                        map.put("ali_pay_success", "成功但验签失败");
                        this.activity.createDialog(this.activity, R.string.aliplay_validate_failed, "", true).show();
                    } else {
                        map.put("ali_pay_success", "");
                        Intent intent = new Intent(this.activity, PaymentResultActivity.class);
                        intent.putExtra("plan_name", PaymentMethodActivity.getPlanItem(this.activity).name);
                        // PaymentResultActivity receives the plan name and the unique_order read
                        // from the pay result.
                        intent.putExtra("unique_order", payResult.getUniqueOrder());
                        this.activity.startActivity(intent);
                        // When sourceActivity was set, it is finished along with this activity.
                        if (this.activity.sourceActivity != null) {
                            this.activity.sourceActivity.finish();
                        }
                        this.activity.finish();
                    }
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    map.put("ali_pay_failed", "未知的支付状态");
                    this.activity.createDialog(this.activity, R.string.aliplay_unknow_state, "", true).show();
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    map.put("ali_pay_failed", "用户退出支付");
                    Toast.makeText(this.activity, R.string.aliplay_canceled, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    map.put("ali_pay_failed", "");
                    Toast.makeText(this.activity, R.string.aliplay_net_timeout, Toast.LENGTH_SHORT).show();
                } else {
                    map.put("ali_pay_failed", "");
                    Toast.makeText(this.activity, R.string.aliplay_pay_failed, Toast.LENGTH_SHORT).show();
                }
                MobclickAgent.onEvent(this.activity, ApiConfig.EVENT_ALI_PAY_RESULT, map);
                return;
            case 4098:
                this.activity.dismissProgressDialog();
                // msg.obj must be an Integer; a null obj would throw on unboxing.
                int orderState = (Integer) msg.obj;
                // Only states 1 and 3 re-enable the buttons and show the failure toast. State 2
                // only dismisses the dialog and leaves the buttons disabled while payment runs.
                if (orderState == 1 || orderState == 3) {
                    PaymentMethodActivity.getPayButton(this.activity).setEnabled(true);
                    PaymentMethodActivity.getOtherPayButton(this.activity).setEnabled(true);
                    Toast.makeText(this.activity, R.string.payment_generate_order_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
