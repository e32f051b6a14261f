package unnamed;

import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.ReceiveActivity;
import com.zentetix.wificlient.scoremarket.exchange.OrderSubmitActivity;

/**
 * Opens the address screen in pick mode, with the current address passed in. The picked address
 * returns under request code 100.
 */
public class AddressClickListener implements View.OnClickListener {
    final OrderSubmitActivity activity;

    public AddressClickListener(OrderSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ReceiveActivity.class);
        intent.putExtra("getAddress", true);
        intent.putExtra("address", OrderSubmitActivity.getAddress(activity));
        activity.startActivityForResult(intent, 100);
    }
}
