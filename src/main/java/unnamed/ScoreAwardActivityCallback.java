/*
 * Runs when the dismiss callback fires. If the stored result won an award of a non-zero type, it
 * opens AwardSubmitActivity with that result's details under request code 100. Then it clears the
 * result and shows and enables the draw button.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.scoremarket.award.AwardSubmitActivity;
import com.zentetix.wificlient.scoremarket.award.ScoreAwardActivity;

/**
 * Opens the submit form for a won award and re-enables the draw button
 */
public class ScoreAwardActivityCallback implements DismissCallback {
    final ScoreAwardActivity activity;

    public ScoreAwardActivityCallback(ScoreAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Type 0 awards are points and need no delivery details, so only other types open the
        // form.
        if (ScoreAwardActivity.getResult(activity) != null
                && ScoreAwardActivity.getResult(activity).award
                && ScoreAwardActivity.getResult(activity).type != 0)
        {
            Intent intent = new Intent(activity, AwardSubmitActivity.class);
            intent.putExtra("type", ScoreAwardActivity.getResult(activity).type);
            intent.putExtra("awardRecordId", ScoreAwardActivity.getResult(activity).awardRecordId);
            intent.putExtra("level", ScoreAwardActivity.getResult(activity).level);
            intent.putExtra("awardName", ScoreAwardActivity.getResult(activity).awardName);
            activity.startActivityForResult(intent, 100);
        }
        // Cleared after reading, so a later dismiss cannot open the form again for the same
        // result.
        ScoreAwardActivity.setResult(activity, (LotteryResult) null);
        ScoreAwardActivity.getDrawButton(activity).setEnabled(true);
        ScoreAwardActivity.getDrawButton(activity).setVisibility(View.VISIBLE);
    }
}
