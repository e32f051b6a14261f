/*
 * Positive button handler for the submit confirmation. It submits the text captured when the
 * listener was built, not whatever the input field holds later.
 */
package unnamed;

import android.content.DialogInterface;

import com.zentetix.wificlient.scoremarket.award.AwardSubmitActivity;

public class AwardSubmitConfirmListener implements DialogInterface.OnClickListener {
    final AwardSubmitActivity activity;
    final String text;

    public AwardSubmitConfirmListener(AwardSubmitActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AwardSubmitActivity.submitFor(activity, text);
    }
}
