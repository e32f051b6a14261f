/*
 * Runs on the score award screen's handler to show the winner list. On failure it shows an error
 * toast. On success it parses the JSON with Gson and appends the winners to the activity's
 * adapter. Only on the first success does it schedule the refresh and status tasks on the
 * activity's timer.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zentetix.wificlient.scoremarket.award.ScoreAwardActivity;

import java.lang.reflect.Type;

class AwardListLoadTask implements Runnable {
    final AwardListLoadCallback outer;
    final boolean success;
    final String response;

    AwardListLoadTask(AwardListLoadCallback outer, boolean success, String response) {
        this.outer = outer;
        this.success = success;
        this.response = response;
    }

    @Override
    public void run() {
        if (!success) {
            ToastUtil.showError(outer.activity, "获奖名单加载失败！");
        } else {
            try {
                Type type = new AwardListTypeToken(this).getType();
                ResponseWrapper<AwardWinnerList> responseWrapper = new Gson().fromJson(response, type);
                if (responseWrapper.data == null) {
                    ToastUtil.showError(outer.activity, "获奖名单数据加载有误！");
                } else {
                    // An empty list gets one placeholder winner whose name is a no-winner message,
                    // so the list is never blank.
                    if (responseWrapper.data.array.size() == 0) {
                        AwardWinner winner = new AwardWinner();
                        winner.name = "暂时没有人中奖";
                        responseWrapper.data.array.add(0, winner);
                    }
                    ScoreAwardActivity.getAdapter(outer.activity).addItems(responseWrapper.data.array);
                    ScoreAwardActivity.getAdapter(outer.activity).notifyDataSetChanged();
                    // The polling flag is set before scheduling, so later loads append items
                    // without scheduling the same tasks a second time.
                    if (!ScoreAwardActivity.isPolling(outer.activity)) {
                        ScoreAwardActivity.setPolling(outer.activity, true);
                        // Each task first runs after a delay equal to its own period, 3000 for the
                        // refresh task and 30002 for the status task.
                        ScoreAwardActivity.getTimer(outer.activity)
                                .schedule(ScoreAwardActivity.getRefreshTask(outer.activity),
                                        3000L,
                                        3000L);
                        ScoreAwardActivity.getTimer(outer.activity)
                                .schedule(ScoreAwardActivity.getStatusTask(outer.activity),
                                        30002L,
                                        30002L);
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }
}
