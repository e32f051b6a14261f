/*
 * Runs on the score award screen's handler to apply the draw status. A successful response is
 * parsed with Gson, and a status of 1 makes the card image visible.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zentetix.wificlient.scoremarket.award.ScoreAwardActivity;

import java.lang.reflect.Type;

class ScoreAwardLoadTask implements Runnable {
    final ScoreAwardLoadCallback outer;
    final boolean success;
    final String response;

    ScoreAwardLoadTask(ScoreAwardLoadCallback outer, boolean success, String response) {
        this.outer = outer;
        this.success = success;
        this.response = response;
    }

    @Override
    public void run() {
        if (success) {
            try {
                Type type = new ScoreAwardLoadTypeToken(this).getType();
                ResponseWrapper<DrawStatusData> responseWrapper = new Gson().fromJson(response, type);
                // Any other status, missing data, failed request or parse error leaves the card
                // image as it was; this task never hides it.
                if (responseWrapper.data != null && responseWrapper.data.status == 1) {
                    ScoreAwardActivity.getCardImage(outer.activity).setVisibility(View.VISIBLE);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }
}
