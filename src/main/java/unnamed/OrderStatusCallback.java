package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.exchangetime.ExchangeData;
import com.zentetix.wificlient.exchangetime.money.PaymentResultActivity;

/**
 * Shows the state of the order the payment server found by its number (order_status 1 paid,
 * 2 failed, else unknown).
 */
public class OrderStatusCallback implements ResultCallback {
    final PaymentResultActivity activity;

    public OrderStatusCallback(PaymentResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String errMsg, Object data) {
        int status = 0;
        if (success) {
            ExchangeData.CommonData<ExchangeData.OrderRecord> order = new Gson().fromJson((String) data,
                    new TypeToken<ExchangeData.CommonData<ExchangeData.OrderRecord>>() {}.getType());
            status = order.data == null ? 0 : order.data.order_status;
        }
        PaymentResultActivity.getStatusText(activity).setText(status == 1 ? R.string.status_success
                : status == 2 ? R.string.status_failed : R.string.status_unknown);
    }
}
