/*
 * Runs on the score award screen's handler and rebuilds the award description table from a server
 * response. It clears the table first. On failure it shows an error toast and an error message in
 * the count label. On success it parses the JSON with Gson into a wrapped AwardDescData, shows the
 * cost per draw, enables the draw button and adds one text row per award level.
 */
package unnamed;

import android.util.TypedValue;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.scoremarket.award.ScoreAwardActivity;

import java.lang.reflect.Type;

class AwardDescLoadTask implements Runnable {
    final AwardDescLoadCallback outer;
    final boolean success;
    final String response;

    AwardDescLoadTask(AwardDescLoadCallback outer, boolean success, String response) {
        this.outer = outer;
        this.success = success;
        this.response = response;
    }

    @Override
    public void run() {
        // Cleared before any branch, so a failed reload leaves an empty table rather than stale
        // rows.
        ScoreAwardActivity.getAwardTable(outer.activity).removeAllViews();
        if (!success) {
            ToastUtil.showError(outer.activity, "奖励说明加载失败！");
            ScoreAwardActivity.getCountText(outer.activity).setText("网络异常，数据加载失败");
        } else {
            try {
                Type type = new AwardDescTypeToken(this).getType();
                ResponseWrapper<AwardDescData> responseWrapper = new Gson().fromJson(response, type);
                // A null wrapper or missing data is handled like a parse error, with the same
                // toast and label text as the catch block.
                if (responseWrapper == null || responseWrapper.data == null || "null".equals(response)) {
                    ToastUtil.showError(outer.activity, "奖励说明信息加载有误！");
                    ScoreAwardActivity.getCountText(outer.activity).setText("网络异常，数据加载失败");
                } else {
                    // awardScore is stored as the card count, which AwardDrawClickListener
                    // compares with the user's score before drawing.
                    ScoreAwardActivity.setCardCount(outer.activity, responseWrapper.data.awardScore);
                    ScoreAwardActivity.getCountText(outer.activity).setText(
                            ScoreAwardActivity.getCardCount(outer.activity) + outer.activity.getString(R.string.score_award_count));
                    ScoreAwardActivity.getDrawButton(outer.activity).setEnabled(true);        // Enable the button.
                    for (int i = 0; i < responseWrapper.data.array.size(); i++) {
                        TableRow row = new TableRow(outer.activity);
                        row.setPadding(5, 5, 5, 5);
                        TextView textView = new TextView(outer.activity);
                        AwardLevelItem item = responseWrapper.data.array.get(i);
                        // Type 0 awards are points, shown as the score followed by the points
                        // suffix, e.g. score 50 becomes "50积分". Other types show their award name.
                        String awardName = item.type == 0 ? item.score + "积分"
                                : item.awardName;
                        textView.setText(responseWrapper.data.array.get(i).level + ": " + awardName);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);      // 字体大小
                        row.addView(textView);
                        ScoreAwardActivity.getAwardTable(outer.activity).addView(row);
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                ToastUtil.showError(outer.activity, "奖励说明信息加载有误！");
                ScoreAwardActivity.getCountText(outer.activity).setText("网络异常，数据加载失败");
            }
        }
    }
}
