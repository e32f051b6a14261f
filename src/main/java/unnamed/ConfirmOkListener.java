package unnamed;

import android.content.DialogInterface;

import com.zentetix.wificlient.scoremarket.exchange.OrderSubmitActivity;

/**
 * The confirmed order goes to the server with the info the user entered.
 */
public class ConfirmOkListener implements DialogInterface.OnClickListener {
    final OrderSubmitActivity activity;
    final String info;

    public ConfirmOkListener(OrderSubmitActivity activity, String info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        OrderSubmitActivity.submitExchange(activity, info);
    }
}
