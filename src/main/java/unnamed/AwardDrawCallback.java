/*
 * Posts the draw result as an AwardDrawTask on the score award screen's handler, reaching the
 * activity through the click listener that issued the draw.
 */
package unnamed;

import com.zentetix.wificlient.scoremarket.award.ScoreAwardActivity;

class AwardDrawCallback implements BetCallback {
    final AwardDrawClickListener parent;

    AwardDrawCallback(AwardDrawClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(boolean success, String response) {
        ScoreAwardActivity.getHandler(parent.activity).post(new AwardDrawTask(this, success, response));
    }
}
