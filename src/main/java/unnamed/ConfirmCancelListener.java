package unnamed;

import android.content.DialogInterface;

import com.zentetix.wificlient.scoremarket.exchange.OrderSubmitActivity;

/**
 * Closes the confirm dialog; nothing is submitted.
 */
public class ConfirmCancelListener implements DialogInterface.OnClickListener {
    final OrderSubmitActivity activity;

    public ConfirmCancelListener(OrderSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
