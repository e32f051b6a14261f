/*
 * Handles the generateOrder result for PaymentMethodActivity. Each outcome posts message 4098 to
 * the activity's handler with a state of 1, 2 or 3. Each outcome also records an analytics event
 * whose one-entry map describes it. When the order data parses, it is stored on the activity,
 * turned into pay info and handed to a PayRunnable on a new thread.
 */
package unnamed;

import com.google.gson.Gson;
import com.zentetix.wificlient.exchangetime.ExchangeData;
import com.zentetix.wificlient.exchangetime.money.PaymentMethodActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

class OrderResultCallback implements ResultCallback {

    final PayClickListener clickListener;

    OrderResultCallback(PayClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(boolean z, String errMsg, Object result) {
        HashMap<String, String> map = new HashMap<>();
        if (z) {
            try {
                // result is the raw JSON string that parseCommonData passes on success; the type
                // token makes data an OrderInfo.
                ExchangeData.CommonData commonData = (ExchangeData.CommonData) new Gson().fromJson((String) result, new OrderInfoTypeToken(this).getType());
                // Null data sends state 3 and valid data sends state 2. PaymentHandler re-enables
                // the pay buttons and shows a toast only for 1 and 3, so for 2 the buttons stay
                // disabled.
                if (commonData.data == null) {
                    map.put("ali_generate_order_success", "生成订单成功，数据为空");
                    PaymentMethodActivity.getHandler(this.clickListener.activity).obtainMessage(4098, Integer.valueOf(3)).sendToTarget();
                } else {
                    map.put("ali_generate_order_success", "生成订单成功，数据有效");
                    PaymentMethodActivity.getHandler(this.clickListener.activity).obtainMessage(4098, Integer.valueOf(2)).sendToTarget();
                    PaymentMethodActivity.setOrderInfo(this.clickListener.activity, (ExchangeData.OrderInfo) commonData.data);
                    Runnable payRunnable = new PayRunnable(this, this.clickListener.activity.buildPayInfo(PaymentMethodActivity.getOrderInfo(this.clickListener.activity)));
                    new Thread(payRunnable).start();
                }
            } catch (Exception e) {
                e.printStackTrace();
                map.put("ali_generate_order_exception", "生成订单成功，数据解析异常");
                AppLogger.error("PaymentMethodActivity", "生成订单异常：" + e.getMessage());
                PaymentMethodActivity.getHandler(this.clickListener.activity).obtainMessage(4098, Integer.valueOf(1)).sendToTarget();
            }
        }
        else {
            map.put("ali_generate_order_failed", "生成订单失败：" + errMsg);
            AppLogger.error("PaymentMethodActivity", "生成订单失败：" + errMsg);
            PaymentMethodActivity.getHandler(this.clickListener.activity).obtainMessage(4098, Integer.valueOf(1)).sendToTarget();
        }
        MobclickAgent.onEvent(this.clickListener.activity, ApiConfig.EVENT_GENERATE_ORDER, map);
    }
}
