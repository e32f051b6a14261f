/*
 * Opens the award record list from the score award screen when the network check passes and the
 * user is logged in. It shows an error toast when the user is not logged in.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.scoremarket.award.AwardRecordActivity;
import com.zentetix.wificlient.scoremarket.award.ScoreAwardActivity;

/**
 * Go to the award list
 */
public class AwardRecordEntryClickListener implements View.OnClickListener {
    final ScoreAwardActivity activity;

    public AwardRecordEntryClickListener(ScoreAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (ToastUtil.checkNetwork(activity)) {
            if (!activity.isLoggedIn()) {
                ToastUtil.showError(activity, "请先登录...");
            } else {
                // Hides the card image, which the status load shows for status 1, before leaving.
                ScoreAwardActivity.getCardImage(activity).setVisibility(View.GONE);
                Intent intent = new Intent(activity, AwardRecordActivity.class);
                activity.startActivity(intent);
            }
        }
    }
}
