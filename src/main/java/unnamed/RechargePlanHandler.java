/*
 * Applies plan-loading outcomes to the screen on the thread whose Looper this Handler was created
 * with. RechargePlanResponseCallback sends code 1 when plans loaded, 3 when the list came back
 * empty and 2 when the request failed. Any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.exchangetime.money.RechargePlanActivity;

public class RechargePlanHandler extends Handler {

	final RechargePlanActivity activity;

	public RechargePlanHandler(RechargePlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// Hiding the empty view and notifying the adapter brings the freshly sorted plan items
			// on screen.
			RechargePlanActivity.getEmptyView(activity).setVisibility(View.GONE);
			RechargePlanActivity.getPlanAdapter(activity).notifyDataSetChanged();
			break;
		case 2:// failed
			RechargePlanActivity.getEmptyView(activity).setState(LoadState.Failed);
			RechargePlanActivity.getEmptyView(activity).setFailedImage(R.drawable.img_network);
			RechargePlanActivity.getEmptyView(activity).setFailedText(R.string.network_failed);
			break;
		case 3:// empty
			RechargePlanActivity.getEmptyView(activity).setState(LoadState.Empty);
			RechargePlanActivity.getEmptyView(activity).setEmptyText(R.string.empty);
			break;
		}
	}
}
