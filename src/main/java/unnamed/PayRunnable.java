package unnamed;

import com.alipay.sdk.app.PayTask;
import com.zentetix.wificlient.exchangetime.money.PaymentMethodActivity;

/**
 * Runs Alipay's pay call off the main thread and hands its result string to the payment screen's
 * handler (message 4097).
 */
class PayRunnable implements Runnable {
    final OrderResultCallback callback;
    final String payInfo;

    PayRunnable(OrderResultCallback callback, String payInfo) {
        this.callback = callback;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        PaymentMethodActivity activity = callback.clickListener.activity;
        String result = new PayTask(activity).pay(payInfo);
        PaymentMethodActivity.getHandler(activity).obtainMessage(4097, result).sendToTarget();
    }
}
