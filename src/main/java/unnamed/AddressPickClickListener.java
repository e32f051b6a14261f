/*
 * Click handler that opens ReceiveActivity in address-picking mode, passing the submit screen's
 * current address so it can be shown or edited, and waits for its result under request code 100.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.ReceiveActivity;
import com.zentetix.wificlient.scoremarket.award.AwardSubmitActivity;

public class AddressPickClickListener implements View.OnClickListener {
    final AwardSubmitActivity activity;

    public AddressPickClickListener(AwardSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ReceiveActivity.class);
        intent.putExtra("getAddress", true);
        intent.putExtra("address", AwardSubmitActivity.getAddress(activity));
        activity.startActivityForResult(intent, 100);
    }
}
