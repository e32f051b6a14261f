/*
 * Checks the submit form when tapped. With network and a logged-in user, an empty input shows an
 * error toast. Otherwise the input and its label go to the activity's confirmation dialog.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zentetix.wificlient.scoremarket.award.AwardSubmitActivity;

public class AwardSubmitClickListener implements View.OnClickListener {
    final AwardSubmitActivity activity;

    public AwardSubmitClickListener(AwardSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Without login the tap is ignored, with no message from this listener.
        if (ToastUtil.checkNetwork(activity) && activity.isLoggedIn()) {
            String input = AwardSubmitActivity.getInputValueOf(activity);
            if (TextUtils.isEmpty(input)) {
                ToastUtil.showError(activity, "信息填写不完整！");
            } else {
                String prompt = AwardSubmitActivity.getInputLabelOf(activity);
                AwardSubmitActivity.showConfirmDialogFor(activity, input, prompt);
            }
        }
    }
}
