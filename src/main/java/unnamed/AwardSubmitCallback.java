/*
 * Turns the submit request result into a handler message for AwardSubmitHandler: 16 on success, or
 * 17 carrying the response text on failure, so the UI reacts on the handler's thread.
 */
package unnamed;

import com.zentetix.wificlient.scoremarket.award.AwardSubmitActivity;

public class AwardSubmitCallback implements BetCallback {
    final AwardSubmitActivity activity;

    public AwardSubmitCallback(AwardSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String response) {
        if (success) {
            AwardSubmitActivity.getHandler(activity).obtainMessage(16)
                    .sendToTarget();
        } else {
            AwardSubmitActivity.getHandler(activity).obtainMessage(17,
                    response).sendToTarget();
        }
    }
}
