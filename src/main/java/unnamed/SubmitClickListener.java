package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zentetix.wificlient.scoremarket.exchange.OrderSubmitActivity;

/**
 * Takes the phone number, QQ number or address the goods type asks for and lets the user
 * confirm it; an empty one is refused.
 */
public class SubmitClickListener implements View.OnClickListener {
    final OrderSubmitActivity activity;

    public SubmitClickListener(OrderSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the row of the goods' type was set up; the other fields stay null.
        String info;
        String label;
        if (OrderSubmitActivity.getPhoneInput(activity) != null) {
            info = OrderSubmitActivity.getPhoneInput(activity).getText().toString().trim();
            label = "手机号码：";
        } else if (OrderSubmitActivity.getQqCoinsInput(activity) != null) {
            info = OrderSubmitActivity.getQqCoinsInput(activity).getText().toString().trim();
            label = "QQ号码：";
        } else {
            info = OrderSubmitActivity.getAddress(activity) == null ? null
                    : OrderSubmitActivity.getAddress(activity).toString();
            label = "收货信息：";
        }
        if (TextUtils.isEmpty(info)) {
            ToastUtil.show(activity, "信息填写不完整！");
        } else {
            OrderSubmitActivity.showConfirmDialog(activity, info, label);
        }
    }
}
