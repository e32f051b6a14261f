package unnamed;

import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.scoremarket.exchange.OrderSubmitActivity;

/**
 * The exchange's result on the order form's handler: success refreshes the score and closes
 * the form, failure shows the server's message and lets the user try again.
 */
public class SubmitCallback implements BetCallback {
    final OrderSubmitActivity activity;

    public SubmitCallback(OrderSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final boolean success, final String response) {
        OrderSubmitActivity.getHandler(activity).post(new Runnable() {
            @Override
            public void run() {
                OrderSubmitActivity.getProgressDialog(activity).dismiss();
                if (success) {
                    ToastUtil.show(activity, "兑换成功！");
                    AccountManager.getInstance().startScoreRefresh();
                    activity.finish();
                } else {
                    ToastUtil.show(activity, "兑换失败：" + response);
                    OrderSubmitActivity.getSubmitButton(activity).setEnabled(true);
                }
            }
        });
    }
}
